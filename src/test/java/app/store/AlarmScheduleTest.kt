/*
 * Checks that ReminderAlarmScheduler.rescheduleNextAlarm sets a single RTC_WAKEUP alarm at the
 * ring time of the earliest reminder that is both active and in the future. It also checks that a
 * later run leaves no alarm once no such reminder remains. Reminders are saved through
 * ReminderDao, and the scheduled alarms are read from the AlarmManager shadow. The plain
 * Application class runs instead of the app's own, and the database singleton is closed after each
 * test.
 */
package app.store

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import app.alarm.scheduler.ReminderAlarmScheduler
import app.reminder.callbacks.DatabaseHelper
import app.reminder.callbacks.ReminderDao
import app.reminder2.Reminder
import app.reminder2.TimeOfDay
import com.dorlavan.remdoalarm.alarm.ReminderManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlarmScheduleTest {
    private val ctx: Application = RuntimeEnvironment.getApplication()
    private val alarms = shadowOf(ctx.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    /**
     * Taken once, so every saved time is an offset from the same instant.
     */
    private val now = System.currentTimeMillis()

    @After
    fun closeDb() = DatabaseHelper.closeSingleton()

    /**
     * nextTime is the ring time plus the advance in minutes. For example, advance = 5 gives ring +
     * 300,000 ms, while the default of 0 makes both equal.
     */
    private fun save(ring: Long, active: Boolean = true, advance: Int = 0) = Reminder().apply {
        nextTime = ring + advance * 60_000L
        ringTime = ring
        advanceMinutes = advance
        isActive = active
        times.add(TimeOfDay(9, 0))
        ReminderDao.saveReminder(ctx, this)
    }

    @Test
    fun alarmForTheEarliestActiveFutureReminder() = runBlocking {
        // The candidates are a past reminder, an inactive one at +30 min, one at +2 h and one at
        // +1 h. Only the +1 h reminder should get the alarm.
        save(now - 60_000)
        save(now + 1_800_000, active = false)
        save(now + 7_200_000)
        val next = save(now + 3_600_000)
        ReminderAlarmScheduler(ctx, 4, 0).rescheduleNextAlarm()

        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertEquals(next.ringTime, alarm.triggerAtTime)
        // The pending intent must target AlarmReceiver, which receives the alarm.
        assertEquals(ReminderManager.AlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
    }

    @Test
    fun noAlarmWithoutFutureReminder() = runBlocking {
        save(now - 60_000)
        val future = save(now + 3_600_000)
        ReminderAlarmScheduler(ctx, 4, 0).rescheduleNextAlarm()
        // Before the archive, the future reminder has exactly one alarm.
        assertEquals(1, alarms.scheduledAlarms.size)
        // Archived: the alarm set before is cancelled and none takes its place.
        ReminderDao.update(ctx, future.apply { isActive = false })
        ReminderAlarmScheduler(ctx, 4, 0).rescheduleNextAlarm()
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }
}
