package app.payment2

import android.content.Context
import app.core.DataStore

internal class PaymentUiStateCollector(
    private val flow: DataStore,
    private val state: UiState,
    private val context: Context,
) {
    /**
     * Suspends for as long as the store keeps emitting. Each value goes to ViewStateCollector.
     */
    suspend fun run() {
        flow.collect(ViewStateCollector(state, context, 1))
    }
}
