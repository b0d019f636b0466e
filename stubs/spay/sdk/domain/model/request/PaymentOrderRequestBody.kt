// Stand-in for the SberPay card SDK (spay.sdk, not served): a request body of the SDK's payment API.
package spay.sdk.domain.model.request

/** The body of a payment order: a fresh id, the merchant, the order, the token and the device's data. */
class PaymentOrderRequestBody(
    val id: String? = null,
    val merchantLogin: String? = null,
    val orderId: String? = null,
    val paymentToken: String? = null,
    val deviceInfo: Map<String, String?>? = null,
)
