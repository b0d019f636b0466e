/*
 * Collects the flow into a PaymentFlowEmitter of kind 5 and suspends until the collection ends or
 * is cancelled.
 */
package app.payment2

import android.content.Context
import kotlinx.coroutines.flow.Flow

class FlowCollectLambda(
    private val flow: Flow<Any?>,
    private val stateHolder: UiState,
    private val context: Context,
) {

    suspend fun invoke() {
        flow.collect(PaymentFlowEmitter(stateHolder, context, 5))
    }
}
