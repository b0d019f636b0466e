/*
 * Collects the data store into a ViewStateCollector of kind 4 and suspends until the collection
 * ends or is cancelled.
 */
package app.payment2

import android.content.Context
import app.flow.DataStore

class StartedFlowCollector(
    private val flow: DataStore<Any?>,
    private val stateHolder: UiState,
    private val context: Context,
) {

    suspend fun invoke() {
        flow.collect(ViewStateCollector(stateHolder, context, 4))
    }
}
