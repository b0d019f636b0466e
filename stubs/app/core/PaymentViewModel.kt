// Stand-in for the card-payment SDK's payment-token view model (spay.sdk, not served; the code names app.core):
// the repository, the result holder and the request use case of the token-by-purchase step, and whether BNPL
// already failed.
package app.core

import app.payment2.ContentRequestUseCase
import app.payment2.IncomeHolder
import app.payment2.PaymentRepository
import app.payment2.PaymentRequest2
import kotlinx.coroutines.CoroutineScope
import spay.sdk.domain.model.request.PaymentTokenWithPurchaseRequestBody

class PaymentViewModel(
    private val repository: PaymentRepository,
    val income: IncomeHolder,
    val contentRequest: ContentRequestUseCase,
) : api.PaymentApi {
    var bnplFailed = false

    override val service = api.PaymentApi.Service { id, payload ->
        repository.paymentTokenWithPurchase(id, payload as PaymentTokenWithPurchaseRequestBody)
    }

    companion object {
        /**
         * A failed request that asked for BNPL is sent once more without it (true); any other failure is
         * left to the caller (false).
         */
        @JvmStatic
        suspend fun handlePaymentFailure(viewModel: PaymentViewModel, request: PaymentRequest2, scope: CoroutineScope): Boolean {
            if (!request.isBnplEnabled || viewModel.bnplFailed) return false
            requestPaymentToken(viewModel, request.copy(isBnplEnabled = false), scope)
            return true
        }
    }
}
