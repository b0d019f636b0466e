// Stand-in for DivKit's error-list line formatters (not served) used by app.ui2.ResultDispatcher kind 1.
package app.errors

object ErrorFormatter {
    @JvmField val ERRORS: (Any?) -> CharSequence = { " - " + describe(it) }
    @JvmField val WARNINGS: (Any?) -> CharSequence = { " - " + describe(it) }

    private fun describe(item: Any?): String =
        if (item is Throwable) item.javaClass.simpleName + ": " + item.message else item.toString()
}
