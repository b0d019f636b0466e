package app.reminder.callbacks

import app.alarm.scheduler.ReminderAlarmScheduler
import com.dorlavan.remdoalarm.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body started by [MainActivity] that reschedules the next alarm.
 */
class StartupCoroutine(val activity: MainActivity) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is not used, so the work runs in whatever context the caller launched it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val reminderAlarmScheduler = ReminderAlarmScheduler(activity, 4, 0)
        reminderAlarmScheduler.rescheduleNextAlarm()
    }
}
