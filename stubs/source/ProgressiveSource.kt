// Stand-in for ExoPlayer (not served): a progressive media period, with the state ContentDispatchTask's last kind sets once the seek map is known.
package source

import extractor.SeekIndex

class ProgressiveSource(val listener: Listener) {
    var icyHeaders: Any? = null
    var seekIndex: SeekIndex? = null
    var durationUs = 0L
    var lengthKnown = false
    var live = false
    var dataType = 1
    var prepared = false

    fun maybeFinishPrepare() {
        prepared = seekIndex != null
    }

    interface Listener {
        fun onSourceInfoRefreshed(durationUs: Long, isSeekable: Boolean, isLive: Boolean)
    }
}
