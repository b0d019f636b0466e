/*
 * Saves the edited reminder in a fixed order: it advances the reminder to its next trigger from
 * mSelectedDate, writes it through ReminderDao, reschedules the next alarm, stores it in the
 * reminder store, and only then runs ReminderSaveBlock.
 */
package app.edit

import app.alarm.scheduler.ReminderAlarmScheduler
import app.reminder.callbacks.ReminderDao
import app.util.BaseContractController
import com.dorlavan.remdoalarm.alarm.receiver.CompleteReceiver
import com.dorlavan.remdoalarm.edit.RemEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveReminder(activity: RemEditActivity) {

    CompleteReceiver.notificationSender.advanceToNextTrigger(activity.mReminder, activity.mSelectedDate)

    ReminderDao.saveReminder(activity, activity.mReminder)
    ReminderAlarmScheduler(activity, 0).rescheduleNextAlarm()
    BaseContractController.forContext(activity).reminderStore().save(activity.mReminder)
    // Only this last step switches to the main dispatcher; the steps above run on the caller's
    // dispatcher.
    withContext(
        Dispatchers.Main,
        ReminderSaveBlock(activity)
    )
}
