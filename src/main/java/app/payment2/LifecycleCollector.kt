/*
 * Collects a StateFlow only while the owner is started and hands each value to the callback. It
 * suspends until the owner is destroyed.
 */
package app.payment2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

suspend inline fun <T : Any> collectWhenStarted(
    lifecycleOwner: LifecycleOwner,
    flow: StateFlow<T>,
    crossinline state: (T) -> Unit
) {
    // On each restart, the StateFlow first replays its current value.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect {
            if (it!=null) {
                state(it)
            }
        }
    }
}
