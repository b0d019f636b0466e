package compat

import android.os.Build

/**
 * Guard called before notification channels are built: channels exist from API 26 on.
 */
object ChannelCompat {
    @JvmStatic
    fun prepare() {
        check(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { "Notification channels need API 26" }
    }
}
