/*
 * Each time the BnplFragment reaches STARTED, this starts a StartedFlowCollector on the data
 * store. repeatOnLifecycle cancels it when the fragment drops below STARTED, so view-state updates
 * arrive only while the fragment is started.
 */
package app.payment2

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.flow.DataStore

class StartedLaunchLambda(
    private val lifecycleOwner: BnplFragment,
    private val flowHolder: DataStore<Any?>,
    private val stateHolder: UiState,
    private val context: Context,
) {

    suspend fun invoke() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            StartedFlowCollector(flowHolder, stateHolder, context).invoke()
        }
    }
}
