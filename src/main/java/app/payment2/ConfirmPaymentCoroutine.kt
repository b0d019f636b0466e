/*
 * Builds a deferred suspend call that creates the payment order from the params' authorization and
 * request body.
 */
package app.payment2

import spay.sdk.domain.model.response.ContentResponse

internal fun confirmPaymentCoroutine(
    interactor: PaymentRetryHandler,
    params: GetPaymentOrderParams,
): suspend () -> ContentResponse<*> = {
    interactor.source.createPaymentOrder(params.authorization, params.paymentOrderRequestBody)
}
