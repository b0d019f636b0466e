// Stand-in for ExoPlayer (media3, packages renamed by R8); ExoPlayer is not on the class path: ExoPlayerImplInternal.PlaybackInfoUpdate and the PlaybackInfo it carries.
package player

import source.MediaPeriodId

class PlaybackInfoUpdate(
    val playbackInfo: PlaybackInfo,
    val operationAcks: Int,
    val positionDiscontinuity: Boolean,
    val discontinuityReason: Int,
    val hasPlayWhenReadyChangeReason: Boolean,
    val playWhenReadyChangeReason: Int,
) {
    class PlaybackInfo(
        val timeline: Timeline,
        val periodId: MediaPeriodId,
        val positionUs: Long,
        val discontinuityStartPositionUs: Long,
    )
}
