// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages): its log writer (priority, tag, message).
package logs

import android.util.Log

object LogWriter {
    @JvmStatic
    fun write(priority: Int, tag: String, message: String) {
        Log.println(priority, tag, message)
    }
}
