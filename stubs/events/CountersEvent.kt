// Stand-in for ExoPlayer (media3, packages renamed by R8); ExoPlayer is not on the class path: the R8-merged "decoder enabled" analytics event (event time, counters, kind).
package events

class CountersEvent(val eventTime: Any?, val counters: Any?, val kind: Int)
