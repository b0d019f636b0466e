// Stand-in for the Digital Turbine Ignite SDK (packages renamed by R8): its debug log.
package debug

import android.util.Log

object DebugLog {
    @JvmStatic
    fun log(format: String, vararg args: Any?) {
        Log.d("Ignite", String.format(format, *args))
    }
}
