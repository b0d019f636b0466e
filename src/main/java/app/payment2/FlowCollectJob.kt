/*
 * Collects the flow into a ViewStateCollector2 for the UiState; run() suspends until the flow
 * completes or is cancelled.
 */
package app.payment2

import kotlinx.coroutines.flow.Flow

class FlowCollectJob(private val flow: Flow<*>, private val processor: UiState) {
    suspend fun run() {
        flow.collect(ViewStateCollector2(processor, 1))
    }
}
