/*
 * Collects the given flow into a StateEmitter built from the fragment with index 1.
 */
package app.payment2

import kotlinx.coroutines.flow.Flow

internal class CardsFlowCollector(
    private val flow: Flow<*>,
    private val state: PaymentLoadingFragment,
) {
    suspend fun run() {
        flow.collect(StateEmitter(state, 1))
    }
}
