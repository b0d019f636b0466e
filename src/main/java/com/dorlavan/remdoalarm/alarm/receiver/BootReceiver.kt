/*
 * After a device boot or an update of this app, schedules the reminder alarms again and calls
 * showAlarms(false) on a new ReminderNotifier; it ignores every other action.
 */
package com.dorlavan.remdoalarm.alarm.receiver

import android.content.Context
import android.content.Intent
import base.SuspendBroadcastReceiver
import app.alarm.scheduler.ReminderAlarmScheduler
import app.notification.ReminderNotifier

class BootReceiver : SuspendBroadcastReceiver() {
    override suspend fun handleReceive(context: Context, intent: Intent) {
        if (intent.action == "android.intent.action.BOOT_COMPLETED" || intent.action == "android.intent.action.MY_PACKAGE_REPLACED") {
            ReminderAlarmScheduler(context, 0).schedule()
            ReminderNotifier(context).showAlarms(false)
        }
    }
}
