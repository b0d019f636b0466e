/*
 * Snoozes a reminder by the minutes mapped to the chosen label, then reschedules alarms and
 * refreshes the fragment on the main thread.
 */
package app.alarm.scheduler

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.reminder2.Reminder
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ScheduleAlarmByNameCoroutine(
    mapNames: LinkedHashMap<String, String>,
    setName: String,
    reminder: Reminder,
    activity: FragmentActivity,
    ctx: Context,
    fragment: SnoozeFragment
) {
    var minutes = 0
    // Keys are minute counts; for {"5":"5 min","10":"10 min"} and "10 min" this yields 10, and an
    // unmatched name leaves 0.
    for ((key, value) in mapNames) {
        if (setName == value) {
            minutes = key.toInt()
        }
    }

    val firingTime: Calendar = reminder.getNextFireCalendar()
    reminder.snooze(activity, firingTime, minutes)
    ReminderAlarmScheduler(ctx, 4, 0).rescheduleNextAlarm()
    withContext(Dispatchers.Main) {
        refreshOwner(fragment)
    }
}
