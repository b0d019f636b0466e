package com.dorlavan.remdoalarm.alarm.receiver

import android.content.Context
import android.content.Intent
import android.os.Build
import base.SuspendBroadcastReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.SettingsHelper
import app.media.ViewUtilsApi19
import app.notification.ReminderNotifier
import app.reminder2.Reminder
import java.util.Calendar

class CompleteReceiver : SuspendBroadcastReceiver() {
    override suspend fun handleReceive(context: Context, intent: Intent) {
        // Below API 33 the extra is read directly; from 33 on with its class.
        val reminder: Reminder? = if (Build.VERSION.SDK_INT < 33) {
            intent.getSerializableExtra("reminder") as Reminder
        } else {
            intent.getSerializableExtra("reminder", Reminder::class.java)
        }
        // Both paths expect the extra, so a missing reminder throws instead of being skipped.
        completeReminders(context, listOf(reminder!!))
        withContext(Dispatchers.Main) { SettingsHelper.refresh(context) }
        // The notification is removed only after the reminder is completed.
        ReminderNotifier(context).cancelNotification(reminder)
    }

    companion object {
        /**
         * One completion helper shared by every instance of this receiver.
         */
        @JvmField
        val actions = ViewUtilsApi19()

        /**
         * The companion itself, for callers that name the completion helper this way.
         */
        @JvmStatic
        val notificationSender: Companion
            get() = this

        /**
         * Moves each reminder to its next date by its repeat rule, or archives it when it does not
         * repeat, saves it and reschedules the alarms.
         */
        suspend fun completeReminders(context: Context, reminders: List<Reminder>) =
            actions.rescheduleAll(context, reminders)

        suspend fun rescheduleAll(context: Context, reminders: List<Reminder>) =
            completeReminders(context, reminders)

        @JvmStatic
        fun advanceToNextTrigger(reminder: Reminder, calendar: Calendar) =
            ViewUtilsApi19.advanceToNextTrigger(reminder, calendar)
    }
}
