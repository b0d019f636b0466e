package app.payment2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fc.b0_2

class LifecycleFlowCollectJob(private val lifecycleOwner: TerminalScreenFragment, private val flow: b0_2, private val processor: TerminalScreenFragment) {
    suspend fun run() {
        // Runs the collection while the owner is at least STARTED, cancels it below that, and
        // restarts on each return to STARTED.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            FlowCollectLaunchJob(flow, processor).run()
        }
    }
}
