package settings

import android.content.SharedPreferences
import android.media.RingtoneManager
import android.net.Uri

/**
 * The notification sound chosen in the settings (pref_notification_sound): a URI string, "-1" for
 * silence, unset for the default notification sound.
 */
object SoundSettings {
    @JvmStatic
    fun ringtoneUri(prefs: SharedPreferences): Uri? {
        val value = prefs.getString("pref_notification_sound", null)
            ?: return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        return if (value == "-1") null else Uri.parse(value)
    }
}
