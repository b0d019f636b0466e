// Stand-in for Firebase's first-draw watcher (packages renamed frames / drawing / threads); Firebase is not on the class path: the app-start trace (first frame drawn flag).
package frames

import java.util.concurrent.atomic.AtomicBoolean

class FrameWatcher {
    val firstFrameDrawn = AtomicBoolean(false)

    companion object {
        private val instance = FrameWatcher()

        @JvmStatic
        fun getInstance(): FrameWatcher = instance
    }
}
