// Stand-in for a library clock implemented by app.media.ViewUtilsApi19 (library not served).
package timing

interface TimeSource {
    fun currentTimeMillis(): Long
}
