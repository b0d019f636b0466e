/*
 * Drives the two actions of a ring notification through Robolectric: Stop, which is the
 * notification's first action intent, and Snooze, which opens SnoozeActivity and its list dialog.
 * Each test saves reminders through AlarmTestSupport and posts the ring notifications. It then
 * fires an action, reads the reminder back with ReminderList.findById, and checks the one alarm
 * left in the shadow alarm manager. A last test calls ScheduleReminderCoroutine directly with a
 * time before the next firing and expects only a toast, with the stored reminder unchanged.
 */
package com.dorlavan.remdoalarm.alarm

import androidx.appcompat.app.AlertDialog
import app.alarm.scheduler.ScheduleReminderCoroutine
import app.alarm.scheduler.SnoozeFragment
import app.notification.ReminderNotifier
import app.reminder2.ReminderList
import com.dorlavan.remdoalarm.alarm.AlarmTestSupport.alarms
import com.dorlavan.remdoalarm.alarm.AlarmTestSupport.ctx
import com.dorlavan.remdoalarm.alarm.AlarmTestSupport.deliver
import com.dorlavan.remdoalarm.alarm.AlarmTestSupport.notifications
import com.dorlavan.remdoalarm.alarm.AlarmTestSupport.runToEnd
import com.dorlavan.remdoalarm.alarm.AlarmTestSupport.save
import com.dorlavan.remdoalarm.alarm.AlarmTestSupport.waitUntil
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CompleteSnoozeTest : AlarmTestBase() {
    /**
     * Posts a ring notification for each reminder already due; the tests read the shadow
     * notification manager right after this returns.
     */
    private fun postRingNotifications() = runToEnd { ReminderNotifier(ctx).showAlarms(false) }

    @Test
    fun stopArchivesOneTimeAndMovesDailyToItsNextDay() {
        val once = save("Pills", now - 60_000)
        // Due an hour ago, repeating every day at 7, so Stop must move it to the next 7:00 and
        // keep it active.
        val daily = save("Walk", now - 3_600_000, repeat = "every_day", hour = 7)
        postRingNotifications()
        val posted = shadowOf(notifications).allNotifications
        assertEquals(2, posted.size)

        // actions[0] is Stop; the intent saved in its PendingIntent is handed to the receiver it
        // names, once for each posted notification.
        for (n in posted) deliver(shadowOf(n.actions[0].actionIntent).savedIntent)

        assertFalse(ReminderList.findById(ctx, once.id)!!.isActive)
        val moved = ReminderList.findById(ctx, daily.id)!!
        assertTrue(moved.isActive)
        val next = moved.getNextCalendar()
        // The next ring lies in (now, now + 24 h]: at 10:00, for example, the next 7:00 is
        // tomorrow, 21 hours ahead.
        assertTrue(next.timeInMillis > now && next.timeInMillis <= now + 24 * 3_600_000L)
        assertEquals(7, next.get(Calendar.HOUR_OF_DAY))
        assertEquals(moved.nextTime, moved.ringTime)
        // Stop removes the notifications; the next date of the daily one is the app's next alarm.
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
        // single() also shows that the archived one-time reminder left no alarm of its own.
        assertEquals(moved.ringTime, alarms.scheduledAlarms.single().triggerAtTime)
    }

    @Test
    fun snoozeFromTheNotificationSetsTheRingTimeAndReschedules() {
        val fired = save("Pills", now - 60_000)
        postRingNotifications()
        // actions[1] of the notification with id 1 is Snooze; its saved intent is the one that
        // starts SnoozeActivity.
        val snoozeIntent = shadowOf(shadowOf(notifications).getNotification(1).actions[1].actionIntent).savedIntent

        val activity = Robolectric.buildActivity(SnoozeActivity::class.java, snoozeIntent).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Item 1 of the snooze list is the ten-minute choice, clicked next.
        assertEquals("10 минут", dialog.listView.adapter.getItem(1).toString())
        shadowOf(dialog.listView).performItemClick(1)
        // Waiting for the activity to finish puts the store read after the snooze choice has been
        // handled.
        waitUntil { activity.isFinishing }

        val snoozed = ReminderList.findById(ctx, fired.id)!!
        // The current minute with seconds set to 0, so a ten-minute snooze lands between 9 and 10
        // minutes after it, whatever the seconds of now.
        val minuteNow = Calendar.getInstance().apply { set(Calendar.SECOND, 0) }.timeInMillis
        assertTrue(snoozed.ringTime - minuteNow in 9 * 60_000L..10 * 60_000L)
        assertEquals(snoozed.ringTime, snoozed.nextTime)
        assertEquals(snoozed.ringTime, alarms.scheduledAlarms.single().triggerAtTime)
        // Snoozing removes the ring notification with id 1.
        assertNull(shadowOf(notifications).getNotification(1))
    }

    @Test
    fun chosenTimeBeforeTheNextFiringOnlyShowsTheToast() {
        // Due in an hour, so a time 30 minutes before its next firing is still in the future but
        // earlier than the next ring.
        val future = save("Meeting", now + 3_600_000)
        val activity = Robolectric.buildActivity(SnoozeActivity::class.java,
            android.content.Intent(ctx, SnoozeActivity::class.java).putExtra("reminder_id", future.id)).setup().get()
        // SnoozeActivity holds its fragment under this tag; the fragment's reminder and the
        // fragment itself are passed to the coroutine.
        val fragment = activity.supportFragmentManager.findFragmentByTag("SnoozeFragment") as SnoozeFragment
        val earlier = future.getNextCalendar().apply { add(Calendar.MINUTE, -30) }

        runToEnd { ScheduleReminderCoroutine(fragment.reminder, ctx, earlier, fragment) }

        assertEquals(ctx.getString(com.dorlavan.remdoalarm.R.string.this_reminder_is_deleted), ShadowToast.getTextOfLatestToast())
        // The stored ring time is unchanged, so the earlier time was not applied.
        assertEquals(future.ringTime, ReminderList.findById(ctx, future.id)!!.ringTime)
        assertTrue(activity.isFinishing)
    }
}
