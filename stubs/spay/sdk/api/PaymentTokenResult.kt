// Stand-in for the SberPay card SDK (spay.sdk, not served): the payment result handed to the merchant's callback.
package spay.sdk.api

sealed class PaymentTokenResult {
    /** The payment went through; token is the payment token for the merchant's server. */
    data class Success(val token: String?) : PaymentTokenResult()
}
