// Stand-in for ExoPlayer (media3, packages renamed by R8); ExoPlayer is not on the class path: ExoPlaybackException.
package player

class PlaybackException(message: String) : Exception(message)
