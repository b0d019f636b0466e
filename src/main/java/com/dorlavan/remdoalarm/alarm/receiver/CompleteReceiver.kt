package com.dorlavan.remdoalarm.alarm.receiver

import actions.ReminderActions
import android.content.Context
import android.content.Intent
import android.os.Build
import base.SuspendBroadcastReceiver
import core.BaseContractController
import extras.IntentExtras
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.reminder2.Reminder
import tasks.CompleteBlock

class CompleteReceiver : SuspendBroadcastReceiver() {
    override suspend fun handleReceive(context: Context, intent: Intent) {
        // Below API 33 the extra is read directly; from 33 on it goes through IntentExtras.
        val reminder: Reminder? = if (Build.VERSION.SDK_INT < 33) {
            intent.getSerializableExtra("reminder") as Reminder
        } else {
            IntentExtras.readReminder(intent) as Reminder?
        }
        // Both paths expect the extra, so a missing reminder throws instead of being skipped.
        actions.completeReminders(context, listOf(reminder!!))
        withContext(Dispatchers.Main, CompleteBlock(context, null))
        // The notification is removed only after the reminder is completed.
        BaseContractController.from(context).notifications().cancelNotification(reminder)
    }

    companion object {
        /**
         * One ReminderActions shared by every instance of this receiver.
         */
        @JvmField
        val actions = ReminderActions()
    }
}
