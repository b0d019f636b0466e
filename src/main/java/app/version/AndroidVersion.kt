/*
 * Reports whether the device runs at least Android 12 or 13. It counts both release SDK levels and
 * pre-release builds one level lower, identified by their codename.
 */
package app.version

import android.os.Build
import android.os.ext.SdkExtensions
import java.util.Locale

object AndroidVersion {
    const val NONE = 0

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SdkExtensions.getExtensionVersion(Build.VERSION_CODES.TIRAMISU)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SdkExtensions.getExtensionVersion(1000000)
        }
    }

    /**
     * The comparison is lexicographic on uppercased strings, so "TIRAMISU" passes for "Tiramisu",
     * as does any name that sorts later; release builds always return false.
     */
    @JvmStatic
    fun isCodenameAtLeast(codename: String): Boolean {
        // Pre-release builds report a codename instead of "REL"; compare it case-insensitively
        // with the requested one.
        return (Build.VERSION.CODENAME != "REL" &&
            Build.VERSION.CODENAME.uppercase(Locale.ROOT)
                .compareTo(codename.uppercase(Locale.ROOT)) >= 0)
    }

    /**
     * True on S or later, or on an R preview build whose codename sorts at or after S.
     */
    @JvmStatic
    val isAtLeastAndroid12: Boolean
        get() = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ||
            (Build.VERSION.SDK_INT == Build.VERSION_CODES.R && isCodenameAtLeast("S")))

    /**
     * Likewise, an S_V2 preview build with a codename from Tiramisu onward counts as Android 13.
     */
    @JvmStatic
    val isAtLeastAndroid13: Boolean
        get() = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
            (Build.VERSION.SDK_INT == Build.VERSION_CODES.S_V2 && isCodenameAtLeast("Tiramisu")))
}
