package app.payment2

import app.core.PaymentFlow

internal class CardsFlowCollector(
    private val flow: PaymentFlow,
    private val state: PaymentLoadingFragment,
) {
    /**
     * Suspends until the flow completes. Each value goes to StateEmitter with index 1.
     */
    suspend fun run() {
        flow.collect(StateEmitter(state, 1))
    }
}
