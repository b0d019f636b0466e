/*
 * Handles preference clicks and the ringtone picker result for a PreferenceFragment, choosing the
 * action by kind. Kind 0 launches the fragment's ringtone launcher with the stored URI, 1 opens
 * ContactsActivity, 2 navigates to the not-work-alarm destination, and any other kind rebuilds the
 * alarm notification channel before opening the system notification settings. onActivityResult
 * stores a picked sound and refreshes its summary.
 */
package preferences

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultCallback
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import channels.NotificationChannels
import com.dorlavan.remdoalarm.PreferenceFragment
import com.dorlavan.remdoalarm.sync.ContactsActivity
import compat.ChannelCompat
import navigation.SafeNavigator
import app.notification.NotificationBuilder
import app.notification.ReminderNotifier
import settings.SoundSettings
import app.reminder2.AlarmRepeat
import com.dorlavan.remdoalarm.R

class PreferenceClickHandler(
    val fragment: PreferenceFragment,
    val kind: Int
) : Preference.OnPreferenceClickListener, ActivityResultCallback<Any?> {

    override fun onPreferenceClick(preference: Preference): Boolean {
        // Every branch returns false after acting, so the click is reported as not handled and the
        // Preference continues its own click handling.
        return if (kind == 0)
            false.also {
                val last = SoundSettings.ringtoneUri(fragment.prefs)
                fragment.ringtoneLauncher.launch(last)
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
                    NavHostFragment.findNavController(fragment),
                    R.id.navigation_not_work_alarm
                )
            }
        }
        else {
            val backendAlarmService = ReminderNotifier(fragment.requireContext())
            val sound = AlarmRepeat()
            val attrs = ArrayList<Any?>()
            false.also {
                val context = backendAlarmService.ctx
                // Notification channels exist only from API 26 (O). Below that, the branch just
                // opens the settings screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ChannelCompat.prepare()
                    val channel = NotificationChannels.createRingChannel(context.getString(R.string.notification_alarms_channel_id))
                    // The channel takes the currently stored ringtone and NotificationBuilder's
                    // vibration pattern before it is registered.
                    NotificationChannels.configureRingChannel(channel, SoundSettings.ringtoneUri(fragment.prefs))
                    channel.vibrationPattern = NotificationBuilder.vibratePattern
                    NotificationChannels.finishRingChannel(channel)
                    backendAlarmService.notificationManager.createNotificationChannel(channel)
                }
                fragment.startActivity(
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).also {
                        // The package extra tells the settings screen which app's notifications to
                        // show.
                        it.putExtra("android.provider.extra.APP_PACKAGE", fragment.requireContext().packageName)
                    }
                )
            }
        }
    }

    override fun onActivityResult(result: Any?) {
        // A null result, such as a cancelled picker, leaves the stored sound unchanged; the silent
        // entry (Uri.EMPTY) is stored as no sound.
        val uri = result as Uri? ?: return
        // Any other URI is saved unchanged.
        fragment.saveNotificationSound(uri.takeIf { it != Uri.EMPTY })
        // Refreshed after saving so the summary shows the new value.
        fragment.refreshSoundSummary()
    }
}
