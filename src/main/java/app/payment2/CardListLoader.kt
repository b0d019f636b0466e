/*
 * Loads the order screen's card list from whichever of two request bodies is set and records the
 * outcome. With neither or both bodies set, fetchCards passes a message to d_2.a.b, stores
 * S2.V_2.d() in sPayStorage and returns. Otherwise it wraps the matching use case in a flow and
 * hands that flow to PaymentFlowSuspend, together with the params, this loader and the dispatcher.
 * The two session-store methods need sPayDataContract to be a SessionStore, or their casts throw.
 */
package app.payment2

import bd.d_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.coroutineScope
import spay.sdk.domain.model.request.ListOfCardsWithOrderIdRequestBody
import spay.sdk.domain.model.request.ListOfCardsWithPurchaseRequestBody
import spay.sdk.domain.model.response.OrderScreenDataResponse

class CardListLoader(
    private val getListOfCardsWithOrderIdUseCase: GetListOfCardsWithOrderIdUseCase,
    private val getListOfCardsWithPurchaseUseCase: RouterBoundRequest,
    val getPaymentPlanBnplUseCase: SPayDependencies,
    val sPayStorage: IncomeHolder,
    val sPayDataContract: PaymentCallback,
) {
    suspend fun fetchCards(m: OrderScreenInteractorRequestParams, n: CoroutineDispatcher) {
        val orderIdRequestBody = m.listOfCardsWithOrderIdRequestBody
        val purchaseRequestBody = m.listOfCardsWithPurchaseRequestBody
        // This check and the next one both exit early, so exactly one body is non-null after them.
        if (orderIdRequestBody == null && purchaseRequestBody == null) {
            d_2.a
                .b(ListOfCardsWithOrderIdRequestBody::class.java.toString() + " and " + ListOfCardsWithPurchaseRequestBody::class.java.toString() + " is null")
            sPayStorage.setIncome(S2.V_2.d())
            return
        }
        if (orderIdRequestBody != null && purchaseRequestBody != null) {
            d_2.a
                .b(ListOfCardsWithOrderIdRequestBody::class.java.toString() + " and " + ListOfCardsWithPurchaseRequestBody::class.java.toString() + " both are not null")
            sPayStorage.setIncome(S2.V_2.d())
            return
        }
        val dataStore: Flow<Any?> = if (orderIdRequestBody != null) {
            flow(BnplPlanCollector(getListOfCardsWithOrderIdUseCase,  GetListOfCardsWithOrderIdUseCaseRequestParams(m.authorization, orderIdRequestBody)))
        } else {
            // This branch is reached only when the order-id body is null, so the purchase body is
            // set and !! cannot throw.
            flow(CardsLoadingCollector(getListOfCardsWithPurchaseUseCase, ListOfCardsWithPurchaseParams(m.authorization, purchaseRequestBody!!)))
        }
        // fetchCards suspends until all work that PaymentFlowSuspend starts in this scope
        // finishes; if a child fails, the rest are cancelled and the failure is rethrown here.
        coroutineScope {
            PaymentFlowSuspend(m, dataStore, this@CardListLoader, n).invoke(this)
        }
    }

    /** Publishes a result of the order-screen load. */
    fun setResult(result: Any?) {
        // A null result, or one that is not a PaymentResultBase, makes the cast throw.
        sPayStorage.setIncome(result as PaymentResultBase)
    }

    /** Keeps the loaded order screen in the session store. */
    fun setPaymentAuthParamsCache(data: OrderScreenDataResponse) {
        (sPayDataContract as SessionStore).mutableState.value = data
    }

    /** Ends the load: the session's loading flag goes off. */
    fun logout() {
        (sPayDataContract as SessionStore).loading = false
    }
}
