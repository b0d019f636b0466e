// Stand-in for ExoPlayer (renamed packages app.media / app.playback / app.loaders; not served): the playlist timeline.
package app.playback

object PlaylistTimeline {
    @JvmStatic val defaultIndex = 0
}
