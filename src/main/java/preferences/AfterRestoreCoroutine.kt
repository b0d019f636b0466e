package preferences

import com.dorlavan.remdoalarm.PreferenceFragment
import components.BaseContractController
import app.reminder2.ReminderList
import ru.evtatia.sdk.kassa.payments.api.b_2
import app.alarm.scheduler.ReminderAlarmScheduler
import widgets.WidgetUpdater

/**
 * Runs after a backup restore: it reschedules the next alarm and refreshes all widgets, then logs
 * and reloads the reminder list.
 */
suspend fun afterRestoreCoroutine(fragment: PreferenceFragment) {
    ReminderAlarmScheduler(fragment.requireContext(), 4, 0).rescheduleNextAlarm()
    WidgetUpdater.updateAll(fragment.requireContext())

    BaseContractController.from(fragment).logger().log("loadRecords_init6",
        "${b_2.A()} afterRestoreBackup")
    val reminderList = ReminderList()

    reminderList.loadWhere(fragment.requireContext(), "", "", "")
}
