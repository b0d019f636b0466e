// Stand-in for DivKit (renamed packages app.variables / app.varcontrol / app.images ...; not served): a running image load (cancel).
package app.images

class LoadReference {
    var cancelled = false

    fun cancel() {
        cancelled = true
    }
}
