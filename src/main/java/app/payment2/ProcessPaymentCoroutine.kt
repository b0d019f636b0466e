/*
 * Wraps PaymentProcessor.process with the handler, the request and the context as a deferred
 * suspend call.
 */
package app.payment2

import app.processing.PaymentProcessor

internal fun processPaymentCoroutine(
    interactor: SPayResultHandler,
    params: PaymentRequest3,
    callback: kotlin.coroutines.CoroutineContext,
): suspend () -> Unit = {
    PaymentProcessor.process(interactor, params, callback)
}
