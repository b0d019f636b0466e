package channels

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.preference.PreferenceManager
import settings.SoundSettings

/**
 * Builds the notification channels of the reminders. The id passed in is the channel id and its
 * name; the builders post on "ring" and "next_notification".
 */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationChannels {

    @JvmStatic
    fun createRingChannel(id: String): NotificationChannel =
        NotificationChannel(id, id, NotificationManager.IMPORTANCE_HIGH)

    /** The ring channel rings the sound chosen in the settings (none for "-1"), as an alarm. */
    @JvmStatic
    fun configureRingChannel(channel: NotificationChannel, context: Context) {
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        channel.enableLights(true)
        val attributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_ALARM)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        channel.setSound(SoundSettings.ringtoneUri(PreferenceManager.getDefaultSharedPreferences(context)), attributes)
    }

    @JvmStatic
    fun finishRingChannel(channel: NotificationChannel) {
        channel.enableVibration(true)
    }

    @JvmStatic
    fun createNextNotificationChannel(id: String): NotificationChannel =
        NotificationChannel(id, id, NotificationManager.IMPORTANCE_MIN)
}
