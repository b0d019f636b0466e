/*
 * Returns a deferred suspend call that fetches the payment config using the params' authorization.
 */
package app.payment2

import spay.sdk.domain.model.response.ContentResponse

internal fun fetchTokenCoroutine(
    interactor: SPayResultHandler,
    params: PaymentRequest3,
): suspend () -> ContentResponse<*> = {
    interactor.sPayRepository.getPaymentConfig(params.authorization)
}
