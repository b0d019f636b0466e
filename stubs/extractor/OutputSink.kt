// Stand-in for ExoPlayer's extractor output (ExoPlayer is not served).
package extractor

interface OutputSink {
    fun endTracks()
}
