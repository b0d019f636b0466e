/*
 * Collects the flow into a StatusSoundHandler for the terminal screen; run() suspends until the
 * flow completes or is cancelled.
 */
package app.payment2

import kotlinx.coroutines.flow.Flow

internal class FlowCollectLaunchJob(private val flow: Flow<*>, private val processor: TerminalScreenFragment) {
    suspend fun run() {
        flow.collect(StatusSoundHandler(processor, 1))
    }
}
