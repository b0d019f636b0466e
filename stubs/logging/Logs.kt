// Stand-in for the CAS mediation SDK's log helper (not served): writes to Logcat.
package logging

import android.util.Log

object Logs {
    @JvmStatic
    fun error(error: Throwable, message: String, cause: Throwable) {
        Log.e("CAS.AI", message + error, cause)
    }
}
