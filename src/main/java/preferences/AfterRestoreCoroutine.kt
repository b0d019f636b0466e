/*
 * After a restore, reschedules the next alarm, refreshes widgets, records a logger key naming the
 * fragment class, then reloads the reminder list.
 */
package preferences

import com.dorlavan.remdoalarm.PreferenceFragment
import controller.BaseContractController
import app.reminder2.ReminderList
import app.alarm.scheduler.ReminderAlarmScheduler
import utils.AppUtils

suspend fun afterRestoreCoroutine(fragment: PreferenceFragment) {
    // Each step calls requireContext, so the fragment must still be attached or
    // IllegalStateException is thrown.
    ReminderAlarmScheduler(fragment.requireContext(), 4, 0).rescheduleNextAlarm()
    AppUtils.updateWidgets(fragment.requireContext())

    BaseContractController.getInstance(fragment.requireContext()).logger.setCustomKey("loadRecords_init6",
        "${fragment.javaClass.simpleName} afterRestoreBackup")
    val reminderList = ReminderList()

    reminderList.loadWhere(fragment.requireContext(), "", "", "")
}
