package app.payment2

import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder
import app.core.PaymentViewModel
import app.core.requestPaymentToken

/**
 * @param [viewModel] an instance of [PaymentViewModel].
 * @param [request] an instance of [PaymentRequest2].
 * @param [coroutineScope] an instance of [CoroutineScopeHolder].
 */
internal class PaymentTokenLoader(
    private val viewModel: PaymentViewModel,
    private val request: PaymentRequest2,
    private val coroutineScope: CoroutineScopeHolder,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        requestPaymentToken(
            viewModel = viewModel,
            request = request,
            coroutineScope = coroutineScope
        )
    }
}
