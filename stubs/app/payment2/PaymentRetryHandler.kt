// Stand-in for the SberPay card SDK (spay.sdk, not served): the view model that retries a payment step; its
// handleResponse step is resumed by a continuation. It holds the repository (source), the result holder
// (callback) and the request use case (dependencies) of the payment-order step.
package app.payment2

import app.requests.RequestHandler
import kotlin.coroutines.CoroutineContext

internal class PaymentRetryHandler(
    val source: PaymentRepository,
    val callback: IncomeHolder,
    val dependencies: ContentRequestUseCase,
) : RequestHandler<GetPaymentOrderParams>(0) {
    private var retries = 0

    /**
     * Runs the payment order again while retries are left (true), or says that none are left (false).
     */
    suspend fun shouldRetry(params: GetPaymentOrderParams, context: CoroutineContext): Boolean {
        if (retries >= MAX_RETRIES) return false
        retries++
        handle(params, context, false)
        return true
    }

    /** Runs the payment order; flag shows the loading sheet first. */
    override suspend fun handle(params: GetPaymentOrderParams, context: CoroutineContext, flag: Boolean): Any? =
        PaymentOrchestrationCoroutine(flag, this, params, context).invoke()

    companion object {
        private const val MAX_RETRIES = 1

        @JvmStatic
        suspend fun handleResponse(handler: PaymentRetryHandler, first: Any?, second: Any?, third: Any?): Any? = Unit
    }
}
