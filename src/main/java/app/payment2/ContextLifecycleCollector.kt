/*
 * Collects a flow only while the owner is at least started, and passes each value together with
 * the given context to the callback.
 */
package app.payment2

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend inline fun <T : Any> collectWithContext(
    lifecycleOwner: LifecycleOwner,
    flow: Flow<T>,
    crossinline state: (T, Context) -> Unit,
    context: Context
) {
    // Collection is cancelled on stop and starts over on the next start.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect {
            if (it!=null) {
                state(it, context)
            }
        }
    }
}
