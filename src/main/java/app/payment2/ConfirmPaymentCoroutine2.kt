/*
 * Invokable wrapper that passes the collector, the session parameters and the coroutine context to
 * the payment processor's process call.
 */
package app.payment2

import app.processing.PaymentProcessor

internal class ConfirmPaymentCoroutine2(
    private val repository: PaymentFlowCollector,
    private val paymentParams: SessionParams,
    private val scope: kotlin.coroutines.CoroutineContext
) {
    suspend operator fun invoke() {
        PaymentProcessor.process(repository, paymentParams, scope)
    }
}
