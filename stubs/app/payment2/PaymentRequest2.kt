// Stand-in for the SberPay card SDK (spay.sdk, not served): the params of the payment-token-by-purchase request.
package app.payment2

import spay.sdk.domain.model.request.PaymentTokenWithPurchaseRequestBody

data class PaymentRequest2(
    val authorization: String,
    val body: PaymentTokenWithPurchaseRequestBody,
    val isBnplEnabled: Boolean,
) : RequestParams {
    override val id: String get() = authorization
    override val payload: Any? get() = body
}
