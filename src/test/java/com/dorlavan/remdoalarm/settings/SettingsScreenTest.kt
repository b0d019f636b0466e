/*
 * Opens PreferenceFragment in a plain AppCompatActivity with a NavHostController. The controller
 * loads the app's real nav_graph but routes every destination to TestNavigator, so navigating
 * clicks only change currentDestination. The tests cover the sound picker, repeat interval,
 * channel settings, night mode, navigation entries, and database backup and restore. Results of
 * started activities are fed back with the shadow's receiveResult, and the looper is then idled.
 * The database file moves through streams registered on the content resolver's shadow.
 * DatabaseHelper is closed before and after each test, and night mode is reset after.
 */
package com.dorlavan.remdoalarm.settings

import com.dorlavan.remdoalarm.idleUntil
import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import app.reminder.callbacks.DatabaseHelper
import app.reminder.callbacks.ReminderDao
import app.reminder2.Reminder
import app.reminder2.ReminderList
import app.reminder2.TimeOfDay
import com.dorlavan.remdoalarm.MetricaReports
import com.dorlavan.remdoalarm.PreferenceFragment
import com.dorlavan.remdoalarm.R
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import com.dorlavan.remdoalarm.TestNavigator
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    private class Screen(val activity: AppCompatActivity, val nav: NavHostController, val fragment: PreferenceFragment)

    /**
     * The app's database file, which backup copies out and restore replaces.
     */
    private val db = app.getDatabasePath("remdoalarm.db")
    private val resolver = shadowOf(app.contentResolver)

    /**
     * The database file is read and written through streams of the test's resolver: Robolectric
     * on Java 17 cannot close the file descriptors ContentResolver opens for file: uris.
     */
    @Before
    fun dbFileStreams() {
        // a store helper left open by an earlier test class still points at that test's files
        DatabaseHelper.closeSingleton()
        // Both suppliers open a new stream on every request, so each backup or restore sees the
        // file as it is at that moment.
        resolver.registerInputStreamSupplier(Uri.fromFile(db)) { FileInputStream(db) }
        resolver.registerOutputStreamSupplier(Uri.fromFile(db)) { FileOutputStream(db) }
    }

    @After
    fun closeDb() = DatabaseHelper.closeSingleton()

    /**
     * Runs everything posted to the main looper, including work started by activity results.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(): Screen {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val nav = NavHostController(activity)
        nav.setLifecycleOwner(activity)
        nav.setViewModelStore(activity.viewModelStore)
        val navigator = TestNavigator()
        nav.navigatorProvider.addNavigator(navigator)
        // Registered again under the name "fragment" so the graph's fragment destinations,
        // inflated from XML, also resolve to TestNavigator.
        nav.navigatorProvider.addNavigator("fragment", navigator)
        nav.setGraph(R.navigation.nav_graph)
        // Starting on the settings destination gives popBackStack an entry to return to after a
        // navigating click.
        nav.navigate(R.id.navigation_settings)
        Navigation.setViewNavController(activity.findViewById(android.R.id.content)!!, nav)
        val fragment = PreferenceFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return Screen(activity, nav, fragment)
    }

    /**
     * The !! makes a missing key fail at once instead of producing a null preference.
     */
    private fun Screen.pref(key: String) = fragment.findPreference<Preference>(key)!!

    /**
     * Returns the saved reminder so that its ringTime can be compared with a scheduled alarm
     * later. inMs sets how far ahead it rings.
     */
    private fun save(name: String, inMs: Long = 3_600_000L) = Reminder().apply {
        this.name = name
        ringTime = System.currentTimeMillis() + inMs
        nextTime = ringTime
        times.add(TimeOfDay(9, 0))
        ReminderDao.saveReminder(app, this)
    }

    /**
     * Reads the names of the stored reminders back through ReminderList from whatever database the
     * app now has open.
     */
    private fun names() = ReminderList().apply { loadWhere(app, "", null, "") }.map { it.name }

    @Test
    fun pickedSoundIsStoredAndShownAsSummary() {
        val s = open()
        s.pref("pref_notification_sound").performClick()
        // The picker is started for a result, so it is read from nextStartedActivityForResult. Its
        // intent is also what receiveResult uses to find the pending request.
        val picker = shadowOf(s.activity).nextStartedActivityForResult
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.intent.action)
        assertEquals(RingtoneManager.TYPE_NOTIFICATION, picker.intent.getIntExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, -1))

        val sound = Uri.parse("content://media/internal/audio/media/17")
        shadowOf(s.activity).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, sound))
        idle()

        assertEquals(sound.toString(), prefs.getString("pref_notification_sound", null))

        // the picker's silent entry comes back with no URI: stored as no sound
        s.pref("pref_notification_sound").performClick()
        // The empty result Intent carries no EXTRA_RINGTONE_PICKED_URI.
        shadowOf(s.activity).receiveResult(shadowOf(s.activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        idle()
        assertEquals("-1", prefs.getString("pref_notification_sound", null))

        // "-1" is no sound: the summary says so
        prefs.edit().putString("pref_notification_sound", "-1").apply()
        // Called directly after writing the preference so that the summary is rebuilt from the
        // stored value.
        s.fragment.refreshSoundSummary()
        assertEquals(app.getString(R.string.not_selected), s.pref("pref_notification_sound").summary)
    }

    @Test
    fun ringtoneErrorSetBeforeTheScreenOpensIsShownOnce() {
        prefs.edit().putBoolean("show_message_error_ringtone", true).apply()
        open()
        // The flag is removed once the message has been handled, so opening the screen again shows
        // nothing.
        assertFalse(prefs.contains("show_message_error_ringtone"))
    }

    @Test
    fun repeatIntervalListIsStoredAndReported() {
        val reports = MetricaReports.start(app)
        val s = open()
        val interval = s.pref("pref_time_repeat_notification") as ListPreference
        // The stored values come in this order, so "10" is the fourth entry, at index 3.
        assertArrayEquals(arrayOf<CharSequence>("0", "1", "5", "10"), interval.entryValues)
        assertEquals(app.getString(R.string.not_selected), interval.entries[0])

        // what the list dialog does with the fourth entry
        if (interval.callChangeListener("10")) interval.value = "10"

        // The value is stored only because the change listener returned true. If it returned
        // false, the value would stay unset.
        assertEquals("10", prefs.getString("pref_time_repeat_notification", null))
        // The report carries the preference key with the chosen value.
        assertNotNull(reports.await("event: Настройки", "\"pref_time_repeat_notification\":\"10\""))
    }

    @Test
    fun channelSettingsCreateTheRingChannelAndOpenItsSystemScreen() {
        val s = open()
        s.pref("pref_notification_settings").performClick()

        val channelId = app.getString(R.string.notification_alarms_channel_id)
        // The click creates the alarm channel before opening the system screen, so the channel
        // exists even on the first visit.
        assertNotNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel(channelId))
        val opened = shadowOf(s.activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, opened.action)
        assertEquals(app.packageName, opened.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    /**
     * The default night mode is process-wide in AppCompatDelegate, so it is reset after every test
     * to keep it from leaking into the next one.
     */
    @After
    fun dayMode() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

    @Test
    fun nightSwitchTurnsOnNightModeAndRestartsTheActivity() {
        val s = open()
        // the listener runs within apply(); the recreation AppCompat then posts is not run here
        prefs.edit().putBoolean("pref_theme_night", true).apply()
        // isFinishing shows that the activity began restarting, even though the recreation itself
        // has not run.
        assertTrue(s.activity.isFinishing)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun helpAndAboutEntriesNavigate() {
        val s = open()
        s.pref("pref_not_work_alarm").performClick()
        // TestNavigator only records the destination, so no fragment for it is created.
        assertEquals(R.id.navigation_not_work_alarm, s.nav.currentDestination!!.id)

        // Popping back to settings makes the second click start from the same destination as the
        // first.
        s.nav.popBackStack()
        s.pref("pref_about_app").performClick()
        assertEquals(R.id.navigation_about, s.nav.currentDestination!!.id)
    }

    @Test
    fun backupWritesTheDatabaseToTheChosenFile() {
        save("Dentist")
        val s = open()
        // The preference key comes from a string resource rather than a literal.
        s.pref(app.getString(R.string.pref_name_database_backup_create)).performClick()
        val create = shadowOf(s.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.intent.action)
        // The suggested file name carries the "remdoalarm_" prefix that restore later requires.
        assertTrue(create.intent.getStringExtra(Intent.EXTRA_TITLE)!!.startsWith("remdoalarm_"))

        val target = Uri.parse("content://documents/remdoalarm_copy.backup")
        val written = ByteArrayOutputStream()
        // The output stream registered for the chosen URI collects whatever the backup writes.
        resolver.registerOutputStream(target, written)
        shadowOf(s.activity).receiveResult(create.intent, Activity.RESULT_OK, Intent().setData(target))
        idle()

        // The backup must be a byte-for-byte copy of the database file.
        assertArrayEquals(db.readBytes(), written.toByteArray())
        assertTrue(ShadowToast.showedToast(app.getString(R.string.backup_created)))
    }

    @Test
    fun restoreRefusesAFileWithoutTheBackupPrefix() {
        save("Dentist")
        val s = open()
        val other = Uri.parse("content://documents/notes.db")
        // The refusal message is formatted with the quoted prefix, so the file name is what gets
        // this file refused.
        resolver.registerInputStream(other, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        s.pref(app.getString(R.string.pref_name_database_backup_restore)).performClick()
        val pick = shadowOf(s.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)

        shadowOf(s.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(other))
        idle()

        assertTrue(ShadowToast.showedToast(app.getString(R.string.backup_is_not_valid, "'remdoalarm_'")))
        // The refused restore leaves the stored reminders as they were.
        assertEquals(listOf("Dentist"), names())
    }

    @Test
    fun restoreReplacesTheDatabaseAndRunsTheAfterRestoreWork() {
        val dentist = save("Dentist")
        // The helper is closed before the file is copied, so the bytes are taken while no
        // connection holds the database open.
        DatabaseHelper.closeSingleton()
        val backup = Uri.parse("content://documents/remdoalarm_saved.backup")
        // The snapshot is taken now, before Passport is added, so it holds Dentist alone.
        resolver.registerInputStream(backup, ByteArrayInputStream(db.readBytes()))
        // Passport rings in 600000 ms, which is ten minutes, ahead of Dentist's hour. Before the
        // restore it would be the earlier alarm, so after it only Dentist's time may be scheduled.
        save("Passport", inMs = 600_000L)
        assertEquals(setOf("Dentist", "Passport"), names().toSet())
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))

        val s = open()
        s.pref(app.getString(R.string.pref_name_database_backup_restore)).performClick()
        val pick = shadowOf(s.activity).nextStartedActivityForResult
        shadowOf(s.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(backup))
        // The restore finishes after the result is delivered, so the test waits for its toast
        // instead of idling once.
        idleUntil { ShadowToast.showedToast(app.getString(R.string.backup_restored)) }

        assertTrue(ShadowToast.showedToast(app.getString(R.string.backup_restored)))
        assertEquals(listOf("Dentist"), names())
        // The restore must leave the pref_force_reload_all key in the preferences.
        assertTrue(prefs.contains("pref_force_reload_all"))
        // the after-restore work rescheduled the alarm from the restored reminders
        idleUntil { alarms.scheduledAlarms.singleOrNull()?.triggerAtTime == dentist.ringTime }
        // single() also fails if Passport's alarm is still among the scheduled ones.
        assertEquals(dentist.ringTime, alarms.scheduledAlarms.single().triggerAtTime)
    }
}
