// Stand-in for the SberPay card SDK (spay.sdk, not served): a response model of the SDK's payment API.
package spay.sdk.domain.model.response

/** The payment token the API issues. */
class PaymentTokenResponseBody(val paymentToken: String? = null)
