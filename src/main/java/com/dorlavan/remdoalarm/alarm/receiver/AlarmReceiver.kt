package com.dorlavan.remdoalarm.alarm.receiver

import android.content.Context
import android.content.Intent
import base.SuspendBroadcastReceiver
import app.reminder.repeatReminderJob

class AlarmReceiver : SuspendBroadcastReceiver() {

    override suspend fun handleReceive(context: Context, intent: Intent) {
        // The broadcast is kept alive (goAsync) until the job on IO has finished.
        context.repeatReminderJob()
    }
}
