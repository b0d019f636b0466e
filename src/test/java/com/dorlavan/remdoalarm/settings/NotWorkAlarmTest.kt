/*
 * Checks NotWorkAlarmFragment in a plain AppCompatActivity. Its WebView must load THIS_URL and two
 * buttons must open system settings screens. The permanent switch must start PermanentService,
 * then stop it and store the choice in the default shared preferences. A reminder is saved first
 * so one is waiting when the switch turns on. The shared DatabaseHelper is closed after each test.
 */
package com.dorlavan.remdoalarm.settings

import com.dorlavan.remdoalarm.idleUntil
import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import app.reminder.callbacks.DatabaseHelper
import app.reminder.callbacks.ReminderDao
import app.reminder2.Reminder
import app.reminder2.TimeOfDay
import com.dorlavan.remdoalarm.alarm.receiver.PermanentService
import com.dorlavan.remdoalarm.smallclass.NotWorkAlarmFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotWorkAlarmTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    @After
    fun closeDb() = DatabaseHelper.closeSingleton()

    /**
     * Matches by component class name, because other services may be started or stopped in the
     * same run.
     */
    private fun Intent.isPermanentService() = component?.className == PermanentService::class.java.name

    private fun open(): Pair<AppCompatActivity, NotWorkAlarmFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = NotWorkAlarmFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    @Test
    fun helpPageLoadsAndButtonsOpenTheSystemSettings() {
        val (activity, fragment) = open()

        assertEquals(NotWorkAlarmFragment.THIS_URL, shadowOf(fragment.binding.webView).lastLoadedUrl)

        fragment.binding.btnOptimization.performClick()
        // Each nextStartedActivity call takes one intent off the queue, so the two clicks are
        // checked in the order they were made.
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        fragment.binding.btnOnTop.performClick()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun permanentSwitchStartsTheServiceWhileAReminderWaitsAndStopsIt() {
        Reminder().apply {
            name = "Dentist"
            ringTime = System.currentTimeMillis() + 3_600_000L
            nextTime = ringTime
            times.add(TimeOfDay(9, 0))
            ReminderDao.saveReminder(app, this)
        }
        val (_, fragment) = open()
        // With fresh preferences the switch starts off.
        assertFalse(fragment.binding.switchPermanent.isChecked)

        // Setting isChecked fires the switch's change listener just as a tap would.
        fragment.binding.switchPermanent.isChecked = true
        var started = false
        // nextStartedService takes one intent per call and returns null once none remain, which
        // ends the sequence. Each poll drains what has been started so far and looks for
        // PermanentService, and idleUntil repeats the poll until it is found.
        idleUntil { generateSequence { shadowOf(app).nextStartedService }.any { it.isPermanentService() }.also { started = it } }
        assertTrue(started)
        assertTrue(NotWorkAlarmFragment.isPermanentNotificationEnabled(app))

        fragment.binding.switchPermanent.isChecked = false
        var stopped = false
        idleUntil { generateSequence { shadowOf(app).nextStoppedService }.any { it.isPermanentService() }.also { stopped = it } }
        assertTrue(stopped)
        // The default of true would make a missing key fail this check, so turning the switch off
        // must write false rather than remove the key.
        assertFalse(prefs.getBoolean("need_permanent_notification", true))
    }
}
