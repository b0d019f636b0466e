package app.payment2

/**
 * Holds the caller passed to requestContent unchanged; it may be null.
 */
internal data class NoInternetConnectionError(
    val caller: (suspend () -> Unit)?,
) : PaymentResultBase()
