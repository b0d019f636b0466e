// Stand-in for ExoPlayer (media3) codec selection (packages renamed codec / media); ExoPlayer is not on the class path: MediaCodecUtil.ScoreProvider.
package codec

interface ScoreProvider {
    fun getScore(o: Any?): Int
}
