// Stand-in for the SberPay card SDK (spay.sdk, not served): the outcome of one request, the content response
// or the result that stands for its failure; the SDK's use cases read it under several names.
package app.payment2

import spay.sdk.domain.model.response.ContentResponse

class PaymentResult(
    val data: ContentResponse<*>? = null,
    val error: PaymentResultBase? = null,
) {
    val contentResponse: ContentResponse<*>? = data
    val response: ContentResponse<*>? = data
    val errorResult: PaymentResultBase? = error
    val failure: PaymentResultBase? = error
    val state: PaymentResultBase? = error
    val bnplResult: PaymentResultBase? = error
}
