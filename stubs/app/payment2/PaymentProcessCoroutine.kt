// Stand-in for the SberPay card SDK (spay.sdk, not served): the retry block of a payment-token use case, which
// runs the same request again.
package app.payment2

import kotlin.coroutines.CoroutineContext

internal class PaymentProcessCoroutine(
    private val handler: PaymentTokenRequestHandler,
    private val params: GetPaymentTokenWithOrderIdUseCaseRequestParams,
    private val context: CoroutineContext,
) : suspend () -> Unit {
    override suspend fun invoke() {
        handler.handle(params, context, params.paymentTokenWithOrderIdRequestBody.isBnplEnabled)
    }
}
