/*
 * Opens AlarmActivity with two fired reminders and one future one and expects only the two fired
 * ones in the list. After the close button, the one-off reminder must be inactive and the daily
 * one moved to a time after now.
 */
package com.dorlavan.remdoalarm.alarm

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.reminder2.ReminderList
import com.dorlavan.remdoalarm.R
import com.dorlavan.remdoalarm.alarm.AlarmTestSupport.ctx
import com.dorlavan.remdoalarm.alarm.AlarmTestSupport.save
import com.dorlavan.remdoalarm.alarm.AlarmTestSupport.waitUntil
import com.dorlavan.remdoalarm.alarm.activity.AlarmActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AlarmScreenTest : AlarmTestBase() {
    @Test
    fun alarmScreenListsFiredRemindersAndCloseCompletesThem() {
        val pills = save("Pills", now - 60_000)
        // With hour 7, the ring time and the time of day agree at 07:00, which still lies in the
        // past.
        val walk = save("Walk", now - 120_000, repeat = "every_day", hour = 7)
        save("Later", now + 3_600_000)

        val activity = Robolectric.buildActivity(AlarmActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The reminder an hour ahead is not listed.
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(activity.findViewById<TextView>(R.id.textCurrentTime)!!.text.isNotEmpty())

        activity.findViewById<android.view.View>(R.id.button_close)!!.performClick()
        // Closing completes asynchronously, so the checks wait for the activity to finish.
        waitUntil { activity.isFinishing }

        assertFalse(ReminderList.findById(ctx, pills.id)!!.isActive)
        assertTrue(ReminderList.findById(ctx, walk.id)!!.nextTime > now)
    }
}
