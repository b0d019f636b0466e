/*
 * Builds the BNPL payment-plan flow from the order parameters and joins it with the given flow
 * through a BnplCombiner. The joined flow runs on the given dispatcher, and its results are
 * collected in the caller's scope. Each result is stored in the CardListLoader. invoke() returns
 * the parameters unchanged as soon as collection is launched, before any result arrives.
 */
package app.payment2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job

class PaymentFlowSuspend(
    private val params: OrderScreenInteractorRequestParams,
    private val flow: Flow<Any?>,
    private val loader: CardListLoader,
    private val scopeHolder: CoroutineDispatcher
) {

    suspend fun invoke(scope: CoroutineScope): OrderScreenInteractorRequestParams {
        val bnplBody = params.paymentPlanBnplRequestBody
        // Without a plan request body this is an empty flow, and combine over an empty flow emits
        // nothing, so the loader then receives no result at all.
        val publisher = bnplBody?.let {
            loader.getPaymentPlanBnplUseCase(GetPaymentPlanBnplParams(params.authorization, it))
        } ?: emptyFlow()
        val transform = BnplCombiner(loader, params, scopeHolder, null)
        // combine waits until both flows have emitted once, then calls the combiner with the
        // latest pair on every new value from either side.
        val combined = publisher.combine(flow) { a, b -> (transform as suspend (Any?, Any?) -> Any?)(a, b) }

        // The combined flow runs on the dispatcher given to this class.
        val context: CoroutineContext = scopeHolder
        if (context[Job] != null) {
            throw IllegalArgumentException("Flow context cannot contain job in it. Had $context")
        }
        val withContext = if (context != EmptyCoroutineContext) combined.flowOn(context) else combined
        // For an OrderScreenData with non-null orderScreenData, the order is: cache the auth
        // parameters, then setResult, then logout. Any other result only goes to setResult.
        withContext.onEach { result ->
            (result as? OrderScreenData)?.orderScreenData?.apply {
                loader.setPaymentAuthParamsCache(this)
            }
            loader.setResult(result)
            (result as? OrderScreenData)?.orderScreenData?.apply {
                loader.logout()
            }
        }.launchIn(scope)

        // launchIn runs collection in its own coroutine, so the caller gets the parameters back
        // without waiting for it.
        return params
    }
}
