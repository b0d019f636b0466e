package com.dorlavan.remdoalarm.alarm.receiver

import actions.ReminderActions
import android.content.Context
import android.content.Intent
import base.SuspendBroadcastReceiver
import core.BaseContractController
import app.reminder.callbacks.ReminderDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.notification.NotificationRingParams
import app.notification.RingNotificationBuilder
import app.alarm.scheduler.ReminderAlarmScheduler
import app.reminder2.Reminder
import app.reminder2.ReminderList
import tasks.AdvanceBlock
import util.AppUtils

/**
 * Moves a reminder to its next date, reschedules alarms and posts a ring notification.
 */
class AdvanceReceiver : SuspendBroadcastReceiver() {
    override suspend fun handleReceive(context: Context, intent: Intent) {
        // Runs on the main thread before the lookup, so it happens even when no reminder is found.
        withContext(Dispatchers.Main, AdvanceBlock(context, null))
        // A missing id extra reads as -1; with no matching reminder nothing is updated or posted.
        val reminder: Reminder? = ReminderList.findById(context, intent.getLongExtra("reminder_id", -1L))
        if (reminder == null) {
            return
        }
        val nextCalendar = reminder.getNextCalendar()
        ReminderActions.applyNextDate(reminder, nextCalendar)
        // The advanced date is stored before the scheduler runs.
        ReminderDao.update(context, reminder)
        ReminderAlarmScheduler(context, 0).schedule()
        val notifications = BaseContractController.from(context).notifications()
        // Posted under notification id 10.
        notifications.postNotification(10, RingNotificationBuilder(notifications.ctx, NotificationRingParams(reminder, AppUtils.ringtoneUri(notifications.prefs), false)))
    }
}
