// Stand-in for the card-payment SDK's request dispatch (spay.sdk, not served; the code names app.dispatch): sends a
// session-by-purchase request through its pipeline again, BNPL on, on the given dispatcher.
package app.dispatch

import app.payment2.GetSessionIdWithPurchaseUseCaseRequestParams
import app.payment2.RequestPipeline
import kotlinx.coroutines.CoroutineDispatcher

internal suspend fun dispatchBnplRequest(
    pipeline: RequestPipeline,
    params: GetSessionIdWithPurchaseUseCaseRequestParams,
    context: CoroutineDispatcher,
) {
    pipeline.handle(params, context, true)
}
