// Stand-in for DivKit's error collector (not served) that app.ui2.ResultDispatcher kind 0 logs regex errors to.
package app.errors

class ErrorCollector {
    val errors = mutableListOf<Throwable>()

    fun logError(error: Throwable) {
        errors.add(error)
    }

    /** Warnings collected besides the errors. */
    val warnings = mutableListOf<Throwable>()

    /** Observers handed (errors, warnings) on refresh. */
    val listeners = mutableListOf<Any?>()

    fun refresh() {
        for (listener in listeners.toList()) {
            @Suppress("UNCHECKED_CAST")
            (listener as? (Any?, Any?) -> Any?)?.invoke(errors.toList(), warnings.toList())
        }
    }
}
