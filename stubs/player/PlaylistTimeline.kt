// Stand-in for ExoPlayer (media3, packages renamed by R8); ExoPlayer is not on the class path: PlaylistTimeline (its child timelines).
package player

class PlaylistTimeline(val timelines: Array<Timeline>) : Timeline()
