package app.state

/**
 * A failed load or save of the category list, kept in [ScreenState.error].
 */
data class PaymentError(val throwable: Throwable)
