package app.payment2

/**
 * The listener is optional and may be null.
 */
data class NoInternetConnectionArgs(
    val listener: a.g0?
) : ScreenArgs
