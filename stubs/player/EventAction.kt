// Stand-in for ExoPlayer (media3, packages renamed by R8); ExoPlayer is not on the class path: an R8-merged analytics listener call (kind).
package player

class EventAction(val kind: Int)
