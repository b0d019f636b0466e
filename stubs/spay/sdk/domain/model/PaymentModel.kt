// Stand-in for the SberPay card SDK (spay.sdk, not served): the merchant's data of one payment.
package spay.sdk.domain.model

class PaymentModel(
    val authorization: String,
    val merchantLogin: String?,
    val orderId: String?,
    val paymentToken: String?,
)
