// Stand-in for ExoPlayer (media3, packages renamed by R8); ExoPlayer is not on the class path: Log / Assertions helpers.
package mediautil

object Diagnostics {
    @JvmStatic
    fun logError(tag: String, message: String, error: Throwable) {}

    @JvmStatic
    fun checkState(expression: Boolean) {
        check(expression)
    }
}
