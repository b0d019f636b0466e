package com.dorlavan.remdoalarm.alarm.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.reminder.repeatReminderJob

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // onReceive returns at once; the job runs on IO in a new scope not tied to the receiver.
        CoroutineScope(Dispatchers.IO).launch { context.repeatReminderJob() }
    }
}
