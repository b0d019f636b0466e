package com.dorlavan.remdoalarm.alarm

import com.dorlavan.remdoalarm.idleUntil
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.reminder.callbacks.ReminderDao
import app.reminder2.Reminder
import app.reminder2.TimeOfDay
import base.SuspendBroadcastReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import app.reminder.callbacks.DatabaseHelper
import org.junit.After
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.util.Calendar

/** What the alarm tests share: the app context, its services, a saved reminder, and a way to run receivers. */
internal object AlarmTestSupport {
    val ctx: Application get() = RuntimeEnvironment.getApplication()
    val alarms: ShadowAlarmManager get() = shadowOf(ctx.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    val notifications: NotificationManager get() = ctx.getSystemService(NotificationManager::class.java)!!

    /**
     * A reminder whose next time and time of day agree, as the editor saves them: with [hour], the
     * ring moves back to the last [hour]:00 at or before [ring].
     */
    fun save(name: String, ring: Long, repeat: String = "repeat_no", advance: Int = 0, hour: Int? = null) = Reminder().apply {
        val at = Calendar.getInstance().apply {
            timeInMillis = ring
            if (hour != null) {
                if (get(Calendar.HOUR_OF_DAY) < hour) add(Calendar.DATE, -1)
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }
        }
        this.name = name
        nextTime = at.timeInMillis + advance * 60_000L
        ringTime = at.timeInMillis
        advanceMinutes = advance
        repeatRule.repeat = repeat
        at.add(Calendar.MINUTE, advance)
        times.add(TimeOfDay(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)))
        ReminderDao.saveReminder(ctx, this)
    }

    /** Waits until cond holds, letting the main looper run (receivers switch to Dispatchers.Main). */
    fun waitUntil(cond: () -> Boolean) = check(idleUntil(cond)) { "timed out" }

    /** Runs a suspend block off the main thread to its end, as a receiver's work runs. */
    fun <T> runToEnd(block: suspend () -> T): T {
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        waitUntil { job.isCompleted }
        job.getCompletionExceptionOrNull()?.let { throw it }
        @Suppress("OPT_IN_USAGE")
        return job.getCompleted()
    }

    /**
     * Delivers intent as the system does: the manifest must declare a receiver for it, which is
     * created by class name and run to its end.
     */
    fun deliver(intent: Intent) {
        val declared = ctx.packageManager.queryBroadcastReceivers(intent, 0)
        check(declared.isNotEmpty()) { "no receiver declared for $intent" }
        val receiver = Class.forName(declared.single().activityInfo.name).getDeclaredConstructor().newInstance() as BroadcastReceiver
        if (receiver is SuspendBroadcastReceiver) runToEnd { receiver.handleReceive(ctx, intent) } else error("not a suspend receiver")
    }
}

/** The alarm test classes: the time the test started; the database closes after each test. */
abstract class AlarmTestBase {
    protected val now = System.currentTimeMillis()

    @After
    fun closeDb() = DatabaseHelper.closeSingleton()
}
