// Stand-in for a bundled SDK's int callback (not served) that app.core.DelegateHolder.hideView calls.
package app.callback

fun interface IntCallback {
    fun call(value: Int)
}
