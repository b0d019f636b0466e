package utils

import android.content.Context
import androidx.preference.PreferenceManager

/**
 * Shared-settings actions of the app.
 */
object SettingsHelper {

    /**
     * Writes pref_force_reload_all with a new value, so the reminder lists listening for that key
     * reload (after a restore or a rescheduling).
     */
    @JvmStatic
    fun refresh(context: Context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putLong("pref_force_reload_all", System.currentTimeMillis()).apply()
    }
}
