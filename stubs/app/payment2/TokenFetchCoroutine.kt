// Stand-in for the SberPay card SDK (spay.sdk, not served): the request block of a payment-token use case.
package app.payment2

import spay.sdk.domain.model.response.ContentResponse

internal class TokenFetchCoroutine(
    private val handler: PaymentTokenRequestHandler,
    private val params: GetPaymentTokenWithOrderIdUseCaseRequestParams,
) : suspend () -> ContentResponse<*> {
    override suspend fun invoke(): ContentResponse<*> =
        handler.paymentApi.paymentTokenWithOrderId(params.authorization, params.paymentTokenWithOrderIdRequestBody)
}
