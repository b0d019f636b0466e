// Stand-in for ExoPlayer (media3, packages renamed by R8); ExoPlayer is not on the class path: Util.SDK_INT.
package mediautil

import android.os.Build

object PlatformInfo {
    @JvmField val sdkLevel: Int = Build.VERSION.SDK_INT
}
