// Stand-in for ExoPlayer (renamed packages app.media / app.playback / app.loaders; not served): a DRM session-acquired event forwarded to the playlist listeners.
package app.playbackevents

import android.util.Pair
import app.media.PeriodId

class IndexedEvent(val source: Any?, val ids: Pair<Int, PeriodId?>, val state: Int, val kind: Int) : Runnable {
    var delivered = false

    override fun run() {
        delivered = true
    }
}
