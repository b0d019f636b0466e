// Stand-in for the SberPay card SDK (spay.sdk, not served): a request body of the SDK's payment API.
package spay.sdk.domain.model.request

/** Asks for a payment token for an order; isBnplEnabled asks for the BNPL variant. */
data class PaymentTokenWithOrderIdRequestBody(val isBnplEnabled: Boolean = false)
