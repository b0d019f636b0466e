package app.payment2

import b0.x_2

/**
 * Collects the flow and passes each value to the processor until it completes.
 */
class FlowCollectJob(private val flow: x_2, private val processor: UiState) {
    suspend fun run() {
        flow.collect(ViewStateCollector2(processor, 1))
    }
}
