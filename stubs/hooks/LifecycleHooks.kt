// Stand-in for a library lifecycle listener implemented by app.media.ViewUtilsApi19 (library not served).
package hooks

interface LifecycleHooks {
    val tag: String?
    fun onStart()
    fun onStop()
    fun onReset()
}
