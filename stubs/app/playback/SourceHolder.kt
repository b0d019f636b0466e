// Stand-in for ExoPlayer (renamed packages app.media / app.playback / app.loaders; not served): one media source of the playlist (uid, first window index, its period ids).
package app.playback

class SourceHolder(val uid: Any?, val firstWindowIndex: Int, val periodIds: List<*>)
