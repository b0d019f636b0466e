// Stand-in for the SberPay card SDK (spay.sdk, not served): the view model that retries a payment step; its
// handleResponse step is resumed by a continuation.
package app.payment2

class PaymentRetryHandler {
    companion object {
        @JvmStatic
        suspend fun handleResponse(handler: PaymentRetryHandler, first: Any?, second: Any?, third: Any?): Any? = Unit
    }
}
