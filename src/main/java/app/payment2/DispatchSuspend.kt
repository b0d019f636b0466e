/*
 * Holds a request pipeline, session parameters and a dispatcher so that invoke() can later pass
 * all three to dispatchBnplRequest.
 */
package app.payment2

import app.dispatch.dispatchBnplRequest
import kotlinx.coroutines.CoroutineDispatcher

internal class DispatchSuspend(
    private val service: RequestPipeline,
    private val params: GetSessionIdWithPurchaseUseCaseRequestParams,
    private val context: CoroutineDispatcher
) {

    suspend fun invoke() {
        dispatchBnplRequest(service, params, context)
    }
}
