// Stand-in for the Digital Turbine Ignite SDK (packages renamed by R8): its main-thread handler.
package mainthread

import android.os.Handler
import android.os.Looper

object MainHandler {
    @JvmField val handler = Handler(Looper.getMainLooper())
}
