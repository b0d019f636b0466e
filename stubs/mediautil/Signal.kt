// Stand-in for ExoPlayer (media3, packages renamed by R8); ExoPlayer is not on the class path and the CAS.AI consent flow: a condition variable (open) that also carries the source of
// a consent request.
package mediautil

open class Signal(val source: Any?) {
    open fun open() {}
}
