// Stand-in for ExoPlayer (not served): an extractor's seek map (duration in us, seekable or not).
package extractor

interface SeekIndex {
    fun durationUs(): Long
    fun isSeekable(): Boolean
}
