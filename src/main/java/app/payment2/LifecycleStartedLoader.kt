/*
 * Restarts a CollectFlowLambda over the store and fragment each time the fragment reaches STARTED,
 * and cancels it when the fragment stops.
 */
package app.payment2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.core.DataStore

internal class LifecycleStartedLoader(
    private val owner: PaymentLoadingFragment,
    private val store: DataStore,
    private val state: PaymentLoadingFragment,
) {
    suspend fun run() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // The second argument is always null here.
            CollectFlowLambda(store, null, state).invoke(this)
        }
    }
}
