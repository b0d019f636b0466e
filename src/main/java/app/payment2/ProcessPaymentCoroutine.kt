package app.payment2

import processing.processPayment

/**
 * Wraps processPayment as a lambda, so the caller decides when to start it.
 */
internal fun processPaymentCoroutine(
    interactor: SPayResultHandler,
    params: PaymentRequest3,
    callback: kotlin.coroutines.CoroutineContext,
): suspend () -> Unit = {
    processPayment(interactor, params, callback)
}
