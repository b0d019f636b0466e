/*
 * Waits 100 ms, then reschedules the next alarm with the fragment's context, which must still be
 * attached.
 */
package preferences

import com.dorlavan.remdoalarm.PreferenceFragment
import kotlinx.coroutines.delay
import app.alarm.scheduler.ReminderAlarmScheduler

suspend fun delayedRestoreCoroutine(fragment: PreferenceFragment) {
    delay(100)
    ReminderAlarmScheduler(fragment.requireContext(), 4, 0).rescheduleNextAlarm()
}
