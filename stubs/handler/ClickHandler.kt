// Stand-in for a bundled SDK's click handler (not served).
package handler

fun interface ClickHandler {
    fun invoke()
}
