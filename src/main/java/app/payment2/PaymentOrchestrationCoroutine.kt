/*
 * Runs one payment order attempt: it can show a loading state first, then runs the confirm and
 * process steps through the owner's request dependencies. A response goes to the retry handler's
 * response handling. A retry failure either retries or publishes a pay result. Any other failure
 * is published, with a generic error when it is null. Every path returns the raw result.
 */
package app.payment2

import com.dorlavan.remdoalarm.R
import app.utils.ErrorResults

internal class PaymentOrchestrationCoroutine(
    private val showLoader: Boolean,
    private val owner: PaymentRetryHandler,
    private val args: GetPaymentOrderParams,
    private val scope2: kotlin.coroutines.CoroutineContext
) {
    suspend operator fun invoke(): PaymentResult {
        if (showLoader) {
            owner.callback.setIncome(
                Loading(
                    LoadingStatus(
                        text = ResourceItem(R.string.spay_progress_text, emptyList<Any>()),
                        tag = "PaymentLoading"
                    )
                )
            )
        }
        val dependencies = owner.dependencies
        val confirmPayment = confirmPaymentCoroutine(owner, args)
        val processPayment = ProcessPaymentCoroutine2(owner, args, scope2)
        val result =  dependencies.requestContent(confirmPayment, { processPayment() })

        val response = result.response
        if (response != null) {
            PaymentRetryHandler.handleResponse(owner, args, scope2, response)
            return result
        }
        val failure = result.failure
        // If shouldRetry reports true, nothing is published here and the retry proceeds. If it
        // reports false, a pay result with the stub instance is shown.
        if (failure is RetryResult) {
            if (owner.shouldRetry(args, scope2).not()) {
                owner.callback.setIncome(PayResult(StubTypeA.instance))
            }
            return result
        }
        owner.callback.setIncome(failure ?: ErrorResults.defaultError())
        return result
    }
}
