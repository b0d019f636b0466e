/*
 * Runs a new FlowCollectLaunchJob each time the fragment reaches STARTED and cancels it when the
 * fragment drops below STARTED; run() returns once the lifecycle is destroyed.
 */
package app.payment2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class LifecycleFlowCollectJob(private val lifecycleOwner: TerminalScreenFragment, private val flow: Flow<*>, private val processor: TerminalScreenFragment) {
    suspend fun run() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            FlowCollectLaunchJob(flow, processor).run()
        }
    }
}
