/*
 * Mutable holder for a code, an interval and an optional end date, each with a default.
 */
package app.ui.tabs

data class UIState(
    var code: String = "",
    var interval: Int = 0,
    var endDate: String? = null
)
