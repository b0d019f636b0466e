// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages): its error log (throwable, message, cause).
package diagnostics

import android.util.Log

object Diagnostics {
    @JvmStatic
    fun logError(error: Throwable, message: String, cause: Throwable) {
        Log.e("CAS.AI", message, cause)
    }
}
