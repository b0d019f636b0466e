/*
 * Cancels any pending repeat reminder alarm, optionally schedules a fresh one, then refreshes
 * settings on the main thread, shows the current alarms and reschedules the next regular alarm.
 * Cancelling first leaves at most one repeat alarm registered. As a suspend function, it must run
 * inside a coroutine.
 */
package app.reminder

import android.app.AlarmManager
import android.content.Context
import androidx.preference.PreferenceManager
import app.alarm.scheduler.ReminderAlarmScheduler
import app.notification.ReminderNotifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.SettingsHelper

suspend fun Context.repeatReminderJob() {
    val alarmScheduler = ReminderAlarmScheduler(this, 4, 0)

    val oldRepeatPendingIntent = alarmScheduler.createRepeatPendingIntent()
    // Both the alarm registration and the PendingIntent itself are cancelled.
    alarmScheduler.alarmManager.cancel(oldRepeatPendingIntent)
    oldRepeatPendingIntent.cancel()

    val preferences = PreferenceManager.getDefaultSharedPreferences(alarmScheduler.context)
    /**
     * Интервал повтора уведомления: значение настройки в минутах, переведённое в миллисекунды
     */
    val repeatNotMillis = (
        preferences.getString(
            "pref_time_repeat_notification",
            "1"
        )!!.toDouble() * 60 * 1000).toLong()
    // Zero turns repetition off. A value of "1.5" gives 1.5 × 60 × 1000 = 90000 ms, and a
    // non-numeric value throws NumberFormatException.
    if (repeatNotMillis != 0L) {
        val requestDate = System.currentTimeMillis() + repeatNotMillis
        val repeatPendingIntent = alarmScheduler.createRepeatPendingIntent()
        alarmScheduler.scheduleAlarm(requestDate, repeatPendingIntent)
    }

    withContext(Dispatchers.Main) {
        clearRepeatBlock()
    }

    val tickerHelper = ReminderNotifier(this)
    tickerHelper.showAlarms(true)
    ReminderAlarmScheduler(this, 4, 0).rescheduleNextAlarm()
}

/** The main-thread step of the repeat job: the reminder lists reload (pref_force_reload_all). */
private fun Context.clearRepeatBlock() = SettingsHelper.refresh(this)
