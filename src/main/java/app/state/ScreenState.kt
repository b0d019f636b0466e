package app.state

/**
 * State of the category screen: the loaded list (null until the first load), the progress flag
 * and the last error.
 */
data class ScreenState(
    val payments: List<*>?,
    val isProgress: Boolean,
    val error: PaymentError?
)
