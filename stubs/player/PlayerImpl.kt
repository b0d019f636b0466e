// Stand-in for ExoPlayer (media3, packages renamed by R8); ExoPlayer is not on the class path: ExoPlayerImpl (the playback-info update state used by DispatchRunnable kind 19).
package player

class PlayerImpl(var playbackInfo: PlaybackInfoUpdate.PlaybackInfo) {
    var pendingOperationAcks: Int = 0
    var pendingDiscontinuity: Boolean = false
    var pendingDiscontinuityReason: Int = 0
    var pendingPlayWhenReadyChangeReason: Int = 0
    var maskingWindowIndex: Int = -1
    var maskingWindowPositionMs: Long = 0L
    val mediaSourceHolderSnapshots: MutableList<Any?> = ArrayList()
    val period = Timeline.Period()

    fun updatePlaybackInfo(
        playbackInfo: PlaybackInfoUpdate.PlaybackInfo,
        timelineChangeReason: Int,
        playWhenReadyChangeReason: Int,
        positionDiscontinuity: Boolean,
        positionDiscontinuityReason: Int,
        discontinuityWindowStartPositionUs: Long,
        ignored: Int,
    ) {}
}
