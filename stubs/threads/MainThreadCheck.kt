// Stand-in for Firebase's first-draw watcher (packages renamed frames / drawing / threads); Firebase is not on the class path: the main-thread assertion.
package threads

import android.os.Looper

object MainThreadCheck {
    @JvmStatic
    fun verify() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "Must be called on the main thread" }
    }
}
