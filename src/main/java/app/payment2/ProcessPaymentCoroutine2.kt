/*
 * Invokable wrapper that passes the retry handler, the order parameters and the coroutine context
 * to the payment processor's process call.
 */
package app.payment2

import app.processing.PaymentProcessor

internal class ProcessPaymentCoroutine2 (
    private val repository: PaymentRetryHandler,
    private val paymentParams: GetPaymentOrderParams,
    private val scope: kotlin.coroutines.CoroutineContext
) {
    suspend operator fun invoke() {
        PaymentProcessor.process(repository, paymentParams, scope)
    }
}
