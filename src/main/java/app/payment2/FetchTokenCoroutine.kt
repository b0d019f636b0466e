package app.payment2

import spay.sdk.domain.model.response.PaymentTokenResponseBody

/**
 * Nothing is fetched here; each call of the returned lambda requests the config again.
 */
internal fun fetchTokenCoroutine(
    interactor: SPayResultHandler,
    params: PaymentRequest3,
): suspend () -> Resource22<PaymentTokenResponseBody?> = {
    interactor.repository.getPaymentConfig(params.authorization)
}
