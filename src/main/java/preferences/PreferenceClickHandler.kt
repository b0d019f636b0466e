package preferences

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.preference.Preference
import channel.NotificationChannelHelper
import com.dorlavan.remdoalarm.sync.ContactsActivity
import com.dorlavan.remdoalarm.ui.preference.PreferenceFragment
import compat.ChannelSupport
import components.BaseContractController
import navhost.NavHostLookup
import navigation.SafeNavigator
import app.notification.NotificationBuilder
import prefs.SoundPrefs
import app.reminder2.AlarmRepeat
import result.ResultCallback

/**
 * kind picks the click action: 0 opens the sound picker, 1 opens contacts, 2 navigates, and any
 * other value opens notification settings.
 */
class PreferenceClickHandler(
    val fragment: PreferenceFragment,
    val kind: Int
) : Preference.OnPreferenceClickListener, ResultCallback {

    override fun onPreferenceClick(preference: Preference): Boolean {
        return if (kind == 0)
            // Every branch returns false after its side effect, so the preference's default click
            // handling still runs.
            false.also {
                val last = SoundPrefs.notificationSoundUri(fragment.prefs)
                // The stored sound is passed so the picker can preselect it.
                fragment.soundLauncher.launch(last)
            }
        else if (kind == 1) {
            false.also {
                fragment.startActivity(
                    Intent(fragment.requireContext(), ContactsActivity::class.java)
                )
            }
        }
        else if (kind == 2) {
            false.also {
                SafeNavigator.navigate(
                    NavHostLookup.findNavController(fragment),
                    2131361871
                )
            }
        }
        else {
            val backendAlarmService = BaseContractController.from(fragment).notifier()
            val sound = AlarmRepeat()
            val attrs = ArrayList<Any?>()
            false.also {
                val context = backendAlarmService.context
                // Notification channels exist only from API 26. The channel is created before the
                // settings screen opens.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ChannelSupport.check()
                    val channel = NotificationChannelHelper.create(context.getString(2132017993))
                    NotificationChannelHelper.configure(channel)
                    channel.vibrationPattern = NotificationBuilder.vibrationPattern
                    NotificationChannelHelper.enableVibration(channel)
                    backendAlarmService.manager.createNotificationChannel(channel)
                }
                fragment.startActivity(
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).also {
                        // This extra names the package whose notification settings are shown.
                        it.putExtra("android.provider.extra.APP_PACKAGE", fragment.requireContext().packageName)
                    }
                )
            }
        }
    }

    override fun onActivityResult(result: Any?) {
        // A null result, such as a cancelled picker, leaves the stored sound unchanged.
        val uri = result as Uri? ?: return
        fragment.prefs.edit().putString("pref_notification_sound", uri.toString()).apply()
        fragment.refreshPreferences()
    }
}
