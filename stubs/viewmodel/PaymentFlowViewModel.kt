// Stand-in for the SberPay card SDK (spay.sdk, not served): the payment-flow view model; its handleFlow step is resumed by a continuation.
package viewmodel

import app.core.PaymentViewModel
import app.payment2.CardListLoader
import app.payment2.FingerprintAuthUseCase
import app.payment2.FingerprintDataHolder
import app.payment2.IncomeHolder
import app.payment2.OrderViewModel
import app.payment2.PaymentAnalytics
import app.payment2.PaymentCallback
import app.payment2.PaymentFlags
import app.payment2.PaymentFlowCollector
import app.payment2.PaymentRetryHandler
import app.payment2.ProviderHolder
import app.payment2.RequestPipeline
import app.payment2.SPayContractHolder
import app.payment2.SPayResultHandler
import app.payment2.ScenarioHandler

class PaymentFlowViewModel {
    /** The parts of the payment flow, in the order the DI graph (PaymentStateProvider) hands them over. */
    private var parts: List<Any> = emptyList()

    internal constructor(
        income: IncomeHolder, contract: PaymentCallback, flowCollector: PaymentFlowCollector, pipeline: RequestPipeline,
        order: OrderViewModel, token: PaymentViewModel, retry: PaymentRetryHandler, fingerprintAuth: FingerprintAuthUseCase,
        fingerprintProvider: ProviderHolder, fingerprint: FingerprintDataHolder, resultHandler: SPayResultHandler,
        scenario: ScenarioHandler, contractHolder: SPayContractHolder, cardListLoader: CardListLoader, flags: PaymentFlags,
        analytics: PaymentAnalytics,
    ) {
        parts = listOf(income, contract, flowCollector, pipeline, order, token, retry, fingerprintAuth, fingerprintProvider,
            fingerprint, resultHandler, scenario, contractHolder, cardListLoader, flags, analytics)
    }

    companion object {
        @JvmStatic
        suspend fun handleFlow(viewModel: PaymentFlowViewModel, first: Any?, second: Any?): Any? = Unit
    }
}
