// Stand-in for DivKit's error collector (not served) that app.ui2.ResultDispatcher kind 0 logs regex errors to.
package app.errors

class ErrorCollector {
    val errors = mutableListOf<Throwable>()

    fun logError(error: Throwable) {
        errors.add(error)
    }
}
