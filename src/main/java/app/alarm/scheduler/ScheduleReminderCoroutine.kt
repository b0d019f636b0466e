/*
 * Snoozes a reminder until a picked time, measured from its next fire time, then reschedules
 * alarms and refreshes the fragment on the main thread.
 */
package app.alarm.scheduler

import android.content.Context
import app.reminder2.Reminder
import app.reminder2.ShowToastCoroutine
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ScheduleReminderCoroutine(
    reminder: Reminder,
    ctx: Context,
    selectedTime: Calendar,
    fragment: SnoozeFragment
) {
    val firingTime = reminder.getNextFireCalendar()
    val delayMs = selectedTime.timeInMillis - firingTime.timeInMillis

    // A time before the next firing only shows a toast; a time 90,000 ms ahead truncates to a
    // 1-minute snooze.
    if (delayMs < 0L) {
        withContext(Dispatchers.Main, ShowToastCoroutine(ctx))
    } else {
        val delayMinutes = TimeUnit.MILLISECONDS.toMinutes(delayMs).toInt()
        reminder.snooze(ctx, firingTime, delayMinutes)
    }

    ReminderAlarmScheduler(ctx, 4, 0).rescheduleNextAlarm()
    withContext(Dispatchers.Main) {
        refreshOwner(fragment)
    }
}
