/*
 * On every broadcast, whatever its action, builds a ReminderAlarmScheduler with the values 4 and 0
 * and calls schedule().
 */
package com.dorlavan.remdoalarm.alarm.receiver

import android.content.Context
import android.content.Intent
import base.SuspendBroadcastReceiver
import app.alarm.scheduler.ReminderAlarmScheduler

class UpdateAlarmReceiver : SuspendBroadcastReceiver() {
    override suspend fun handleReceive(context: Context, intent: Intent) {
        ReminderAlarmScheduler(context, 4, 0).schedule()
    }
}
