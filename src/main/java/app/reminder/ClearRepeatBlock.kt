package app.reminder

import android.content.Context
import androidx.preference.PreferenceManager

/**
 * Makes the open reminder lists reload: they listen for changes of pref_force_reload_all. A new
 * value is written every time, so the listeners are told even when nothing else changed.
 */
fun Context.clearRepeatBlock() {
    PreferenceManager.getDefaultSharedPreferences(this).edit()
        .putLong("pref_force_reload_all", System.currentTimeMillis())
        .apply()
}
