// Stand-in for ExoPlayer (renamed packages app.media / app.playback / app.loaders; not served): an event forwarded from a child source to the playlist listeners (kind = which callback).
package app.playback

import app.media.LoadInfo
import app.media.MediaData
import app.media.PeriodId
import android.util.Pair

class LoadErrorEvent(val source: Any?, val ids: Pair<Int, PeriodId?>, val dataSpec: LoadInfo?, val mediaData: MediaData?, val error: java.io.IOException?, val wasCanceled: Boolean, val kind: Int) : Runnable {
    var delivered = false

    override fun run() {
        delivered = true
    }
}
