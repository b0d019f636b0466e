/*
 * Each time the owner reaches STARTED, runs a ViewBindingLambda over the store, state and context
 * in the repeat block's scope. repeatOnLifecycle cancels that block when the owner falls below
 * STARTED and starts it again on the next start.
 */
package app.payment2

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.core.DataStore

internal class LifecycleStartedCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val store: DataStore,
    private val boundState: UiState,
    private val context: Context,
) {
    /**
     * Suspends until the lifecycle is destroyed, so the caller's coroutine stays busy meanwhile.
     */
    suspend fun run() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ViewBindingLambda(store, boundState, context).invoke(this)
        }
    }
}
