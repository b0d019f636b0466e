// Stand-in for the SberPay card SDK (spay.sdk, not served): the base of the SDK's screen view models
// (screen events, screen arguments, result callbacks, close).
package app.payment2

import androidx.lifecycle.ViewModel

abstract class BaseSdkViewModel(analytics: PaymentAnalytics, contract: PaymentCallback) : ViewModel() {
    open fun notifyCallbacks() {}

    open fun onEvent(event: ScreenEvent) {}

    open fun handleArguments(arguments: ScreenArguments?) {}

    fun close() {}
}
