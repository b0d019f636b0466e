/*
 * Re-shows alarm notifications at the interval chosen in settings. scheduleRepeat cancels any
 * pending tick, reads the interval in minutes and, unless it is zero, arms one exact wake-up
 * broadcast. RepeatReceiver shows the notifications and calls scheduleRepeat again, forming a
 * chain until the interval is 0 or ReminderManager cancels request code 2.
 */
package com.dorlavan.remdoalarm.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.preference.PreferenceManager
import base.SuspendBroadcastReceiver
import common.ContextWrapperBase
import app.notification.ReminderNotifier

class RepeatManager protected constructor() : ContextWrapperBase(null) {

    /**
     * Получатель, вызываемый системой при повторном тике. Планирует следующий повторный
     * тик, а также отображает снова уведомление.
     */
    class RepeatReceiver : SuspendBroadcastReceiver() {
        override suspend fun handleReceive(context: Context, intent: Intent) {
            ReminderNotifier(context).showAlarms(false)
            scheduleRepeat(context)
        }
    }

    companion object {

        @JvmStatic
        suspend fun scheduleRepeat(base: Context) {
            val appCtx = base.applicationContext
            val am = base.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(appCtx, RepeatReceiver::class.java)
            val broadcast = PendingIntent.getBroadcast(appCtx, 2, intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                else PendingIntent.FLAG_UPDATE_CURRENT)
            // The old tick is cancelled first, so an interval of 0 stops repeating and any other
            // value replaces the pending tick rather than adding a second one.
            am.cancel(broadcast)
            broadcast.cancel()

            val timellist = PreferenceManager.getDefaultSharedPreferences(appCtx).getString("pref_time_repeat_notification", "1")

            // Minutes become milliseconds, so "10" gives 10 * 60 * 1000 = 600000 ms. A missing key
            // defaults to "1", one minute.
            val time = (timellist!!.toInt() * 60 * 1000).toLong()

            if (time == 0L) {
                return
            }

            val pendingIntent = PendingIntent.getBroadcast(appCtx, 2, intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                else PendingIntent.FLAG_UPDATE_CURRENT)
            val ringtoneOrOkay = System.currentTimeMillis() + time
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // From API 23 the allow-while-idle variant lets the tick fire during Doze.
                // RTC_WAKEUP wakes the device at the wall-clock time.
                am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, ringtoneOrOkay, pendingIntent)
            } else {

                am.setExact(AlarmManager.RTC_WAKEUP, ringtoneOrOkay, pendingIntent)
            }

        }
    }
}
