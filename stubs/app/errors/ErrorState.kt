// Stand-in for DivKit's error view state (not served) that app.ui2.ResultDispatcher kind 1 copies.
package app.errors

data class ErrorState(
    val showDetails: Boolean = false,
    val errorCount: Int = 0,
    val warningCount: Int = 0,
    val errorDetails: String = "",
    val warningDetails: String = "",
) {
    companion object {
        /** Copies [current]; bit 0 of [defaults] keeps current's showDetails instead of [showDetails]. */
        @JvmStatic
        fun copyState(current: ErrorState, showDetails: Boolean, errorCount: Int, warningCount: Int,
                      errorDetails: String, warningDetails: String, defaults: Int): ErrorState =
            current.copy(
                showDetails = if (defaults and 1 != 0) current.showDetails else showDetails,
                errorCount = errorCount, warningCount = warningCount,
                errorDetails = errorDetails, warningDetails = warningDetails,
            )
    }
}
