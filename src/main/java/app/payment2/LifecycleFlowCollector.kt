/*
 * Collects the source flow into an emitter built with 2 while the owner is at least started;
 * collection is cancelled on stop and restarts on the next start.
 */
package app.payment2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleFlowCollector(
    private val lifecycleOwner: SettingsFragment,
    private val source: b0.x_2,
    private val collector: SettingsFragment
) {
    suspend fun collectWhileStarted() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            source.collect(BnplViewEmitter(collector, 2))
        }
    }
}
