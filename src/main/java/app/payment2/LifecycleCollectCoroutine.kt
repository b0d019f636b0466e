/*
 * Collects the flow into a StateCollector only while the activity is STARTED; collection is
 * cancelled on stop and restarted on each start.
 */
package app.payment2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class LifecycleCollectCoroutine<T>(
    private val lifecycleOwner: SPayWebActivity,
    private val flow: Flow<T>,
    private val handler: SPayWebActivity
) {
    suspend fun collectFlow() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(StateCollector(handler))
        }
    }
}
