package app.core

import android.content.SharedPreferences

/**
 * Whether the locked icons (a "#" in the file name) are unlocked: a flag under [key] in [store],
 * written when they are bought; unset means locked.
 */
class IconRepository(private val store: SharedPreferences, private val key: String) {
    fun isUnlocked(): Boolean = store.getBoolean(key, false)

    fun isLocked(fileName: String): Boolean = fileName.contains("#") && !isUnlocked()
}
