package app.payment2

import spay.sdk.domain.model.response.PaymentOrderResponseBody

/**
 * Each call of the returned lambda runs createPaymentOrder again, not just once.
 */
internal fun confirmPaymentCoroutine(
    interactor: PaymentRetryHandler,
    params: GetPaymentOrderParams,
): suspend () -> Resource22<PaymentOrderResponseBody> = {
    interactor.source.createPaymentOrder(params.authorization, params.paymentOrderRequestBody)
}
