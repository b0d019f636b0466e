// Stand-in for the SberPay card SDK (spay.sdk, not served): the base of the SDK's screen view models
// (screen events, screen arguments, result callbacks, close).
package app.payment2

import androidx.lifecycle.ViewModel

abstract class BaseSdkViewModel(analytics: PaymentAnalytics, contract: PaymentCallback) : ViewModel() {
    /** Set by the screen's dialog: whether a touch outside the sheet cancels it. */
    var onSuccess: ((Boolean) -> Unit)? = null

    /** Set by the screen's dialog: shows an error message. */
    var onFailure: ((String) -> Unit)? = null

    /** Reports an analytics action code of the screen. */
    fun sendAction(code: Int) {
        PaymentAnalytics.logEvent(code, null)
    }

    /** Called by a screen when it is entered with its data. */
    open fun onEnterScreen(data: ScreenData) {}

    open fun notifyCallbacks() {}

    open fun onEvent(event: ScreenEvent) {}

    open fun handleArguments(arguments: ScreenArguments?) {}

    fun close() {}

    companion object {
        @JvmStatic
        fun sendAction(viewModel: BaseSdkViewModel, code: Int) = viewModel.sendAction(code)
    }
}
