/*
 * Builds the app's settings screen from the main preferences XML, attaches click handlers, fills
 * the repeat-interval list and keeps the notification-sound summary in step with the system
 * channel. The default SharedPreferences is fetched in onAttach and used by every later step. The
 * change listener lives from onViewCreated to onDestroyView, and within it theme edits restart the
 * host activity. Backup hooks supply a key prefix, close the database and refresh state after a
 * restore.
 */
package com.dorlavan.remdoalarm

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import app.settings.BackupPreferenceFragment
import callbacks.ContentResultHandler
import com.google.android.material.snackbar.Snackbar
import common.ToastUtils
import app.reminder.callbacks.DatabaseHelper
import core.SnackbarActionHelper
import events.Notifier
import kotlinx.coroutines.launch
import preferences.ActivityResultContract
import preferences.PreferenceClickHandler
import preferences.afterRestoreCoroutine
import settings.SoundSettings
import theme.ThemeUtils
import utils.SettingsHelper

/**
 * Фрагмент, где отображены настройки приложения
 */
class PreferenceFragment : BackupPreferenceFragment(),
    SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Assigned in onAttach, which runs before onCreatePreferences and onViewCreated. Reading it
     * earlier throws because the property is lateinit.
     */
    lateinit var prefs: SharedPreferences

    override fun onAttach(context: Context) {
        super.onAttach(context)
        prefs = PreferenceManager.getDefaultSharedPreferences(context)
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prefs.registerOnSharedPreferenceChangeListener(this)
        refreshSoundSummary()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the registration made in onViewCreated, so onSharedPreferenceChanged stops firing
        // once the view is torn down.
        prefs.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun keyPrefix(): String {
        return "remdoalarm_" }

    /**
     * The DatabaseHelper singleton is closed before the name is returned, so the connection is
     * already shut when the caller receives it.
     */
    override fun closeDatabase(): String {
        DatabaseHelper.closeSingleton()
        return "remdoalarm.db"
    }


    /**
     * The XML must be inflated first. The lookups below find nothing before that. The sound
     * summary is refreshed in onViewCreated, where its error Snackbar has a view.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences_main, rootKey)
        super.onCreatePreferences(savedInstanceState, rootKey)

        // The double-bang throws if the XML lacks this key. Below API 26 there are no notification
        // channels, so the button is hidden instead of given a handler.
        val button = findPreference<Preference>("pref_notification_settings")!!
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            button.onPreferenceClickListener = PreferenceClickHandler(this, 3)
        } else {
            button.isVisible = false
        }

        val sound = findPreference<Preference>("pref_notification_sound")
        if(sound != null) {
            sound.onPreferenceClickListener = PreferenceClickHandler(this, 0)
        }
        // Labels and values pair by index. For example, label "5 min" goes with value "5", which
        // RepeatManager turns into 300000 ms, and value "0" goes with the not-selected label.
        val min = getString(R.string.short_minute)
        val time = findPreference<Preference>("pref_time_repeat_notification") as ListPreference?
        if(time != null) {
            val timeEntries = arrayOfNulls<CharSequence>(4)
            timeEntries[0] = getString(R.string.not_selected)
            timeEntries[1] = "1 $min"
            timeEntries[2] = "5 $min"
            timeEntries[3] = "10 $min"
            time.setEntries(timeEntries)
            time.entryValues = arrayOf("0", "1", "5", "10")
        }
        val importDates = findPreference<Preference>("pref_import_dates")
        if (importDates != null) {
            importDates.onPreferenceClickListener = PreferenceClickHandler(this, 1)
        }
        val notWorkAlarm = findPreference<Preference>("pref_not_work_alarm")
        if (notWorkAlarm != null) {
            val colorTitle = SpannableString(notWorkAlarm.title)
            colorTitle.setSpan(ForegroundColorSpan(ContextCompat.getColor(notWorkAlarm.context,
                R.color.daynight_red)), 0, colorTitle.length, 0)
            notWorkAlarm.title = colorTitle
            notWorkAlarm.onPreferenceClickListener = PreferenceClickHandler(this, 2)
        }
    }

    /**
     * Settings are refreshed synchronously first. The follow-up runs in lifecycleScope, so it is
     * cancelled if the fragment is destroyed before it finishes.
     */
    override fun onDatabaseRestored() {
        SettingsHelper.refresh(requireContext())
        lifecycleScope.launch { afterRestoreCoroutine(this@PreferenceFragment) }
    }

    /**
     * A null URI is stored as the string "-1" rather than removing the key.
     */
    fun saveNotificationSound(soundUri: Uri?) {
        prefs.edit().putString("pref_notification_sound", soundUri?.toString() ?: "-1").apply()
    }


    override fun onSharedPreferenceChanged(prefs: SharedPreferences, key: String?) {

        when (key) {
            "pref_theme_name", "pref_theme_night" -> {
                // The theme is updated before the activity finishes and relaunches with its own
                // intent, so the new instance starts under the new theme. Assigning flags replaces
                // any the intent already carried.
                ThemeUtils.update(requireContext())
                requireActivity().finish()
                val intent = requireActivity().intent
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                if (key == "pref_theme_name")
                    Notifier.send(requireContext(), "Тема", prefs.getString(key, ""))
                if (key == "pref_theme_night") {
                    val v = prefs.getBoolean(key, false) // value
                    val name = "Темная тема"
                    Notifier.send(requireContext(), "Тема", String.format("%s (%s)", name, v))
                }
            }
        }
    }

    fun refreshSoundSummary() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The flag is removed before the Snackbar is shown, so the indefinite message appears
            // once per set flag and not on every refresh.
            if (prefs.getBoolean("show_message_error_ringtone", false)) {
                prefs.edit().remove("show_message_error_ringtone").apply()
                Snackbar.make(requireView(),
                    R.string.m_err_security_error, Snackbar.LENGTH_INDEFINITE)
                    .setAction(android.R.string.ok, SnackbarActionHelper)
                    .show()
            }

            // Звук уведомления берётся из канала уведомлений
            val channelId = requireContext().getString(R.string.notification_alarms_channel_id)
            // On API 26 and later, the channel's sound is copied into the preference before the
            // summary is built, so a sound changed in system settings shows here. A missing
            // channel leaves the stored value untouched.
            val systemChannel = (requireContext().getSystemService(Context.NOTIFICATION_SERVICE)
                    as NotificationManager).getNotificationChannel(channelId)
            if (systemChannel != null) {
                saveNotificationSound(systemChannel.sound)
            }
        }

        val uri = SoundSettings.ringtoneUri(prefs)
        val soundP = findPreference<Preference>("pref_notification_sound")
        if (soundP != null) {
            if (uri != null) {
                try {
                    // Any Throwable from the title lookup leaves the summary as it was and shows
                    // the error toast instead.
                    soundP.summary = RingtoneManager.getRingtone(requireContext(), uri).getTitle(requireContext())
                } catch (t : Throwable) {
                    val activity = requireActivity()
                    ToastUtils.show(activity, activity.getString(R.string.m_err_security_error))
                }

            } else {
                soundP.summary = soundP.context.getString(R.string.not_selected)
            }
        }
    }

    /**
     * Both launchers are registered in property initializers, during construction, which satisfies
     * the rule that registerForActivityResult runs before the fragment is created.
     * ringtoneLauncher uses code 0, the same code as the sound preference's click handler.
     */
    val contentLauncher: ActivityResultLauncher<Any?> = registerForActivityResult(ActivityResultContract(3), ContentResultHandler(this))

    val ringtoneLauncher: ActivityResultLauncher<Any?> = registerForActivityResult(ActivityResultContract(0), PreferenceClickHandler(this, 0))





    companion object {

        @JvmField
        val DEFAULT_FLAG = 0
    }


}
