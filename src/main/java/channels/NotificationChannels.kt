package channels

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Builds the notification channels of the reminders. The id passed in is the channel id and its
 * name; the builders post on "ring" and "next_notification".
 */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationChannels {

    @JvmStatic
    fun createRingChannel(id: String): NotificationChannel =
        NotificationChannel(id, id, NotificationManager.IMPORTANCE_HIGH)

    /** The ring channel rings [sound], the one chosen in the settings (null: silent), as an alarm. */
    @JvmStatic
    fun configureRingChannel(channel: NotificationChannel, sound: Uri?) {
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        channel.enableLights(true)
        val attributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_ALARM)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        channel.setSound(sound, attributes)
    }

    @JvmStatic
    fun finishRingChannel(channel: NotificationChannel) {
        channel.enableVibration(true)
    }

    @JvmStatic
    fun createNextNotificationChannel(id: String): NotificationChannel =
        NotificationChannel(id, id, NotificationManager.IMPORTANCE_MIN)
}
