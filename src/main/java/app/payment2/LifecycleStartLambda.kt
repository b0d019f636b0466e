/*
 * Each time the BnplFragment reaches STARTED, this starts a FlowCollectLambda on the data store.
 * repeatOnLifecycle cancels that collection when the fragment drops below STARTED, so UI updates
 * only arrive while it is started.
 */
package app.payment2

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.flow.DataStore

class LifecycleStartLambda(
    private val lifecycleOwner: BnplFragment,
    private val flowHolder: DataStore<Any?>,
    private val stateHolder: UiState,
    private val context: Context,
) {

    suspend fun invoke() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            FlowCollectLambda(flowHolder, stateHolder, context).invoke()
        }
    }
}
