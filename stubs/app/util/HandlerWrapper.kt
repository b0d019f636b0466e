// Stand-in for ExoPlayer (renamed packages app.media / app.playback / app.loaders; not served): its handler wrapper (post = run on the wrapped handler).
package app.util

import android.os.Handler

class HandlerWrapper(val handler: Handler) {
    fun post(task: Runnable): Boolean = handler.post(task)
}
