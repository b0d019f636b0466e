/*
 * Checks what happens when a reminder's alarm fires: the ring notifications, their actions and
 * channel sound, the full-screen intent, and the repeat tick that reposts them. repeatTicks
 * filters the shadow alarm manager's scheduled alarms down to those aimed at
 * RepeatManager.RepeatReceiver, so ticks are counted apart from the reminder alarm. The second
 * test walks the tick through the pref_time_repeat_notification values: the default, then 0, then
 * 5. It ends with a rescheduling in which no reminder is active.
 */
package com.dorlavan.remdoalarm.alarm

import android.content.Context
import android.content.Intent
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.preference.PreferenceManager
import app.reminder.callbacks.DatabaseHelper
import com.dorlavan.remdoalarm.alarm.AlarmTestSupport.alarms
import com.dorlavan.remdoalarm.alarm.AlarmTestSupport.ctx
import com.dorlavan.remdoalarm.alarm.AlarmTestSupport.deliver
import com.dorlavan.remdoalarm.alarm.AlarmTestSupport.notifications
import com.dorlavan.remdoalarm.alarm.AlarmTestSupport.runToEnd
import com.dorlavan.remdoalarm.alarm.AlarmTestSupport.save
import com.dorlavan.remdoalarm.alarm.activity.AlarmActivity
import com.dorlavan.remdoalarm.alarm.receiver.AlarmReceiver
import com.dorlavan.remdoalarm.alarm.receiver.CompleteReceiver
import app.alarm.scheduler.ReminderAlarmScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RingTest : AlarmTestBase() {
    /**
     * Matches on the class name of the component in each alarm's saved intent.
     */
    private fun repeatTicks() = alarms.scheduledAlarms.filter {
        shadowOf(it.operation).savedIntent.component!!.className == RepeatManager.RepeatReceiver::class.java.name
    }

    @Test
    fun alarmPostsRingNotificationForEachFiredReminder() {
        // Screen off, so the first fired reminder is posted with a full-screen intent.
        shadowOf(ctx.getSystemService(Context.POWER_SERVICE) as PowerManager).setIsInteractive(false)
        val chosen = "content://media/internal/audio/media/42"
        // The ring channel's sound is later compared with this stored URI string.
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putString("pref_notification_sound", chosen).commit()
        save("Pills", now - 60_000)
        // Due 300 ms ahead; the 400 ms sleep below lets it pass, so both reminders count as fired
        // when the alarm is delivered.
        save("Call mother", now + 300)
        // One alarm is set for the pending reminders; single() below fails if there is none or
        // more than one.
        runToEnd { ReminderAlarmScheduler(ctx, 4, 0).rescheduleNextAlarm() }
        val alarm = alarms.scheduledAlarms.single()
        Thread.sleep(400)

        // The alarm the app set is delivered to the receiver its intent names.
        deliver(shadowOf(alarm.operation).savedIntent)

        val posted = shadowOf(notifications).allNotifications
        assertEquals(2, posted.size)
        // The ring channel rings the sound chosen in the settings.
        assertEquals(chosen, notifications.getNotificationChannel("ring").sound.toString())
        for (n in posted) {
            assertEquals("ring", n.channelId)
            // Stop then Snooze, in that order; CompleteSnoozeTest relies on actions[0] being Stop
            // and actions[1] being Snooze.
            assertEquals(listOf("Стоп", "Отложить"), n.actions.map { it.title.toString() })
            assertEquals(CompleteReceiver::class.java.name, shadowOf(n.actions[0].actionIntent).savedIntent.component!!.className)
            assertEquals(SnoozeActivity::class.java.name, shadowOf(n.actions[1].actionIntent).savedIntent.component!!.className)
            // Tapping the notification body opens the reminder editor.
            assertEquals("com.dorlavan.remdoalarm.edit.RemEditActivity", shadowOf(n.contentIntent).savedIntent.component!!.className)
        }
        val titles = posted.map { it.extras.getString(NotificationCompat.EXTRA_TITLE) }.toSet()
        assertEquals(setOf("Pills", "Call mother"), titles)
        // Only the first fired reminder opens the alarm screen while the screen is off.
        val first = shadowOf(notifications).getNotification(1)
        assertEquals(AlarmActivity::class.java.name, shadowOf(first.fullScreenIntent).savedIntent.component!!.className)
        // The second notification, id 2, has no full-screen intent.
        assertNull(shadowOf(notifications).getNotification(2).fullScreenIntent)
        // The repeat tick follows in pref_time_repeat_notification minutes (default 1).
        val tick = repeatTicks().single()
        // The lower bound is the test's start plus a minute and the upper bound is the clock now
        // plus a minute, since the tick was set at some moment between the two.
        assertTrue(tick.triggerAtTime in now + 60_000..System.currentTimeMillis() + 60_000)
    }

    @Test
    fun repeatTickRepostsAndStopsAtZeroOrWithoutFiredReminders() {
        // Due a minute ago, so it counts as fired when AlarmReceiver runs.
        save("Pills", now - 60_000)
        // The newer alarm path: its receiver, kept alive until repeatReminderJob has posted and set
        // the tick as well.
        deliver(Intent(ctx, AlarmReceiver::class.java))
        assertEquals(1, shadowOf(notifications).allNotifications.size)
        val tick = repeatTicks().single()
        // Clearing the notifications lets the next delivery show that the tick posts them again.
        notifications.cancelAll()

        deliver(shadowOf(tick.operation).savedIntent)
        assertEquals(1, shadowOf(notifications).allNotifications.size)
        // The tick schedules its follow-up, so exactly one is still pending.
        assertEquals(1, repeatTicks().size)

        // With a value of 0, handling the same tick leaves no tick scheduled.
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putString("pref_time_repeat_notification", "0").commit()
        deliver(shadowOf(tick.operation).savedIntent)
        assertTrue(repeatTicks().isEmpty())

        // With "5" the tick is back; once nothing has fired any more the scheduler cancels it and
        // the notifications.
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putString("pref_time_repeat_notification", "5").commit()
        // The same saved intent is delivered again; with 5 minutes a tick is scheduled once more.
        deliver(shadowOf(tick.operation).savedIntent)
        assertEquals(1, repeatTicks().size)
        // Direct SQL marks every reminder inactive, so none counts as fired at the next
        // rescheduling.
        DatabaseHelper.getDatabase(ctx).execSQL("update reminder set is_active = 0")
        runToEnd { ReminderAlarmScheduler(ctx, 4, 0).rescheduleNextAlarm() }
        assertTrue(repeatTicks().isEmpty())
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
    }
}
