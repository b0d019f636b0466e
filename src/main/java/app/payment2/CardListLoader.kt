package app.payment2

import b0.x_2
import bd.d_2
import cc.w_2
import fc.h_2
import kotlinx.coroutines.coroutineScope
import spay.sdk.domain.model.request.ListOfCardsWithOrderIdRequestBody
import spay.sdk.domain.model.request.ListOfCardsWithPurchaseRequestBody

class CardListLoader(
    private val getListOfCardsWithOrderIdUseCase: GetListOfCardsWithOrderIdUseCase,
    private val getListOfCardsWithPurchaseUseCase: RouterBoundRequest,
    private val getPaymentPlanBnplUseCase: SPayDependencies,
    private val sPayStorage: IncomeHolder,
    private val sPayDataContract: PaymentCallback,
) {
    /**
     * Exactly one of the two request bodies must be set for cards to load.
     */
    suspend fun fetchCards(m: OrderScreenInteractorRequestParams, n: w_2?) {
        val orderIdRequestBody = m.listOfCardsWithOrderIdRequestBody
        val purchaseRequestBody = m.listOfCardsWithPurchaseRequestBody
        // With neither body there is nothing to request, so it logs, stores S2.V_2.d() and stops.
        if (orderIdRequestBody == null && purchaseRequestBody == null) {
            d_2.a
                .b(ListOfCardsWithOrderIdRequestBody::class.java.toString() + " and " + ListOfCardsWithPurchaseRequestBody::class.java.toString() + " is null")
            sPayStorage.setIncome(S2.V_2.d())
            return
        }
        // Both bodies set is ambiguous, so it takes the same logged fallback and loads nothing.
        if (orderIdRequestBody != null && purchaseRequestBody != null) {
            d_2.a
                .b(ListOfCardsWithOrderIdRequestBody::class.java.toString() + " and " + ListOfCardsWithPurchaseRequestBody::class.java.toString() + " both are not null")
            sPayStorage.setIncome(S2.V_2.d())
            return
        }
        // The body that is set picks the use case and its request params.
        val dataStore: h_2 = if (orderIdRequestBody != null) {
            x_2(BnplPlanCollector(getListOfCardsWithOrderIdUseCase,  ListOfCardsRequestParams(m.authorization, orderIdRequestBody)))
        } else {
            // Cannot be null here: the both-null case returned above.
            x_2(CardsLoadingCollector(getListOfCardsWithPurchaseUseCase, ListOfCardsWithPurchaseParams(m.authorization, purchaseRequestBody!!)))
        }
        // Waits for every coroutine started by the payment flow before returning.
        coroutineScope {
            PaymentFlowSuspend(m, dataStore, this@CardListLoader, n).run()
        }
    }
}
