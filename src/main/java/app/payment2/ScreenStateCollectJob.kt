/*
 * Runs a new FlowCollectJob each time the owner reaches STARTED and cancels it when the owner
 * drops below STARTED; run() returns once the owner is destroyed.
 */
package app.payment2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import b0.x_2

class ScreenStateCollectJob(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: x_2,
    private val processor: UiState,
) {
    suspend fun run() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            FlowCollectJob(flow, processor).run()
        }
    }
}
