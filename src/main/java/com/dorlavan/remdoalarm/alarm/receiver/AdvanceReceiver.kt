/*
 * Moves one reminder on to its next trigger when a broadcast arrives. Settings are refreshed on
 * the main thread, then the reminder named by the "reminder_id" extra is advanced with
 * CompleteReceiver's helper, saved through ReminderDao, and the alarms are scheduled again.
 * Finally it posts a ring notification built from the reminder and the ringtone URI read from the
 * notifier's prefs.
 */
package com.dorlavan.remdoalarm.alarm.receiver

import android.content.Context
import android.content.Intent
import base.SuspendBroadcastReceiver
import app.reminder.callbacks.ReminderDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.SettingsHelper
import app.notification.NotificationRingParam
import app.notification.ReminderNotifier
import app.notification.RingNotificationBuilder
import app.alarm.scheduler.ReminderAlarmScheduler
import app.reminder2.Reminder
import app.reminder2.ReminderList
import settings.SoundSettings

class AdvanceReceiver : SuspendBroadcastReceiver() {
    override suspend fun handleReceive(context: Context, intent: Intent) {
        withContext(Dispatchers.Main) { SettingsHelper.refresh(context) }
        val reminder: Reminder? = ReminderList.findById(context, intent.getLongExtra("reminder_id", -1L))
        // A missing extra gives -1; when no reminder matches, nothing is saved, scheduled or
        // posted.
        if (reminder == null) {
            return
        }
        val nextCalendar = reminder.getNextCalendar()
        // getNextCalendar is read before the reminder is changed.
        CompleteReceiver.advanceToNextTrigger(reminder, nextCalendar)
        ReminderDao.update(context, reminder)
        ReminderAlarmScheduler(context, 0).schedule()
        val notifications = ReminderNotifier(context)
        notifications.postNotification(10, RingNotificationBuilder(notifications.ctx, NotificationRingParam(reminder, SoundSettings.ringtoneUri(notifications.prefs), false)))
    }
}
