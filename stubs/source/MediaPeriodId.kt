// Stand-in for ExoPlayer (media3, packages renamed by R8); ExoPlayer is not on the class path: MediaPeriodId.
package source

class MediaPeriodId(val periodUid: Any) {
    fun isAd(): Boolean = false
}
