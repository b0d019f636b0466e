/*
 * Collects a SharedFlow into ValueCollectorAdapter(handler, 2) only while the fragment is STARTED,
 * restarting on each start; emissions made while stopped arrive only through replay.
 */
package app.payment2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow

internal class LifecycleCollectEventsCoroutine<T>(
    private val lifecycleOwner: PaymentButtonFragment,
    private val flow: SharedFlow<T>,
    private val handler: PaymentButtonFragment
) {
    suspend fun collectEvents() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(ValueCollectorAdapter(handler, 2))
        }
    }
}
