// Stand-in for ExoPlayer's timestamp adjuster (ExoPlayer is not served): shifts sample times by a fixed offset.
package mediautil

class TimestampShifter(val offsetUs: Long) {
    fun adjust(timeUs: Long): Long = timeUs + offsetUs
}
