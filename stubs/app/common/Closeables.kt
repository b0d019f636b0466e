// Stand-in for Firebase Crashlytics (renamed packages app.settings / app.settingsmodel / app.storage ...; not served): its quiet close.
package app.common

import java.io.Closeable

object Closeables {
    @JvmStatic
    fun closeQuietly(closeable: Closeable?, message: String) {
        try {
            closeable?.close()
        } catch (e: Exception) {
            android.util.Log.e("FirebaseCrashlytics", message, e)
        }
    }
}
