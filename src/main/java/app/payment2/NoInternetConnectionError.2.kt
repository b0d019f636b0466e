package app.payment2

/**
 * caller is an optional suspend action carried by this state; null means none.
 */
internal data class NoInternetConnectionError(val caller: (suspend () -> Unit)?) : OrderScreenState()
