// Stand-in for ExoPlayer (not served): the seek map of a stream that cannot seek.
package extractor

class UnseekableIndex(private val durationUs: Long) : SeekIndex {
    override fun durationUs(): Long = durationUs
    override fun isSeekable(): Boolean = false
}
