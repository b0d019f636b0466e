// Stand-in for ExoPlayer (media3, packages renamed by R8); ExoPlayer is not on the class path: an int consumer.
package sinks

interface IntSink {
    fun accept(value: Int)
}
