// Stand-in for ExoPlayer (renamed packages); ExoPlayer is not on the class path: the R8-merged listener call (kind) sent with an analytics event.
package analytics

class ListenerCall(val kind: Int)
