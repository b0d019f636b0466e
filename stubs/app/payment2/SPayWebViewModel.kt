// Stand-in for the SberPay card SDK (spay.sdk, not served): the view model of the web sheet: the address to open (paymentData), whether loading failed (viewState), the
// payment token and status the page hands back, and the address prefix the page may not leave for (urlState.urlFilter).
package app.payment2

import kotlinx.coroutines.flow.MutableStateFlow

class SPayWebViewModel(analytics: PaymentAnalytics, callback: PaymentCallback) : BaseSdkViewModel(analytics, callback) {
    class UrlState {
        val urlFilter = MutableStateFlow<String?>(null)
    }

    val urlState = UrlState()
    val viewState = MutableStateFlow(false)
    val paymentData = MutableStateFlow<String?>(null)
    val token = MutableStateFlow<String?>(null)
    val paymentStatus = MutableStateFlow<Int?>(null)

    override fun handleArguments(arguments: ScreenArguments?) {
        paymentData.value = (arguments as? WebArguments)?.uri
    }
}
