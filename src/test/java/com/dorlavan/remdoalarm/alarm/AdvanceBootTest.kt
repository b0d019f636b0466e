/*
 * Drives the alarm receivers through AlarmTestSupport.deliver, as the system would. An advance
 * alarm posts an early notice and moves the reminder on to its own time. Boot reschedules the next
 * alarm and restores the ring notifications. With the permanent notification preference on,
 * PermanentService runs in the foreground, and a power connection reschedules the alarms.
 */
package com.dorlavan.remdoalarm.alarm

import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.preference.PreferenceManager
import app.alarm.scheduler.ReminderAlarmScheduler
import app.reminder2.ReminderList
import com.dorlavan.remdoalarm.alarm.AlarmTestSupport.alarms
import com.dorlavan.remdoalarm.alarm.AlarmTestSupport.ctx
import com.dorlavan.remdoalarm.alarm.AlarmTestSupport.deliver
import com.dorlavan.remdoalarm.alarm.AlarmTestSupport.notifications
import com.dorlavan.remdoalarm.alarm.AlarmTestSupport.runToEnd
import com.dorlavan.remdoalarm.alarm.AlarmTestSupport.save
import com.dorlavan.remdoalarm.alarm.AlarmTestSupport.waitUntil
import com.dorlavan.remdoalarm.alarm.receiver.AdvanceReceiver
import com.dorlavan.remdoalarm.alarm.receiver.PermanentService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdvanceBootTest : AlarmTestBase() {
    @Test
    fun advanceAlarmPostsTheEarlyNoticeAndMovesTheReminderOn() {
        // The ring is 300 ms ahead and nextTime 15 minutes after it, so the first alarm goes to
        // AdvanceReceiver.
        val early = save("Dentist", now + 300, advance = 15)
        runToEnd { ReminderAlarmScheduler(ctx, 4, 0).rescheduleNextAlarm() }
        val intent = shadowOf(alarms.scheduledAlarms.single().operation).savedIntent
        assertEquals(AdvanceReceiver::class.java.name, intent.component!!.className)
        // Lets the 300 ms pass so the ring time is behind when the intent is delivered.
        Thread.sleep(400)

        deliver(intent)

        val moved = ReminderList.findById(ctx, early.id)!!
        // ringTime now equals the former nextTime, 15 minutes after the early notice.
        assertEquals(early.nextTime, moved.ringTime)
        val notice = shadowOf(notifications).getNotification(10)
        assertEquals("RemDoAlarm: Dentist", notice.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertTrue(notice.extras.getCharSequence(NotificationCompat.EXTRA_TEXT)!!.startsWith("далее "))
        assertEquals(0, notice.actions?.size ?: 0)
        // The main alarm now waits for the reminder's own time.
        val next = alarms.scheduledAlarms.single()
        assertEquals(early.nextTime, next.triggerAtTime)
        assertEquals(ReminderManager.AlarmReceiver::class.java.name, shadowOf(next.operation).savedIntent.component!!.className)
    }

    @Test
    fun bootReschedulesAndRestoresTheRingNotifications() {
        // This reminder rang a minute ago, while the next one rings in an hour.
        save("Pills", now - 60_000)
        val future = save("Call mother", now + 3_600_000)

        deliver(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(ctx.packageName))

        // Only the future reminder gets the alarm.
        assertEquals(future.ringTime, alarms.scheduledAlarms.single().triggerAtTime)
        assertEquals(1, shadowOf(notifications).allNotifications.size)
        // Checks only that the manifest also declares a receiver for package replacement; that
        // intent is not delivered here.
        assertTrue(ctx.packageManager.queryBroadcastReceivers(
            Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(ctx.packageName), 0).isNotEmpty())
    }

    @Test
    fun permanentServiceRunsWhileAFutureReminderExistsAndReschedulesOnPower() {
        // commit writes synchronously, so the preference is in place before rescheduling reads it.
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putBoolean("need_permanent_notification", true).commit()
        save("Call mother", now + 3_600_000)
        runToEnd { ReminderAlarmScheduler(ctx, 4, 0).rescheduleNextAlarm() }
        assertEquals(PermanentService::class.java.name, shadowOf(ctx).nextStartedService.component!!.className)

        val service = Robolectric.buildService(PermanentService::class.java).create().startCommand(0, 1).get()
        val foreground = shadowOf(service).lastForegroundNotification
        assertEquals("channel_permanent_job", foreground.channelId)
        assertEquals(100, shadowOf(service).lastForegroundNotificationId)

        // Copied with toList because cancelling removes entries from the list being walked. With
        // no alarms left, the wait below can pass only once the power broadcast has scheduled one
        // again.
        alarms.scheduledAlarms.toList().forEach { ctx.getSystemService(android.app.AlarmManager::class.java)!!.cancel(it.operation!!) }
        ctx.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        waitUntil { alarms.scheduledAlarms.isNotEmpty() }
        // Destroyed by hand, since nothing in the test stops the built service.
        service.onDestroy()
    }
}
