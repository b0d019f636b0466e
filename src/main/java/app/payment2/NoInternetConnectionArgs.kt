/*
 * Screen arguments carrying an optional listener, which may be null.
 */
package app.payment2

data class NoInternetConnectionArgs(
    val listener: app.spay.NoInternetListener?
) : ScreenArguments
