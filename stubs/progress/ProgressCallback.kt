// Stand-in for a library progress callback implemented by app.media.ViewUtilsApi19 (library not served).
package progress

interface ProgressCallback {
    fun onProgress(progress: Int)
}
