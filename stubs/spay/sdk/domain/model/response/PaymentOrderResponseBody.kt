// Stand-in for the SberPay card SDK (spay.sdk, not served): a response model of the SDK's payment API.
package spay.sdk.domain.model.response

/** The answer to a payment order: the order's state as the API names it. */
class PaymentOrderResponseBody(val orderState: String? = null)
