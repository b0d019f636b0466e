// Stand-in for ExoPlayer (media3, packages renamed by R8); ExoPlayer is not on the class path: ExoPlayerImpl.MediaSourceHolderSnapshot.
package player

class MediaSourceHolderSnapshot(var timeline: Timeline)
