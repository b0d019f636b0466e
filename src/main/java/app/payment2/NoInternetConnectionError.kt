package app.payment2

/**
 * Holds the caller passed to requestContent unchanged; it may be null.
 * caller is an optional suspend action carried by this state; null means none.
 * It is also an order-screen state: PaymentResultBase extends OrderScreenState.
 */
internal data class NoInternetConnectionError(
    val caller: (suspend () -> Unit)?,
) : PaymentResultBase()
