/*
 * Collects the flow into a ViewStateCollector built from the screen binding and context with index
 * 1.
 */
package app.payment2

import android.content.Context
import kotlinx.coroutines.flow.Flow

internal class PaymentUiStateCollector(
    private val flow: Flow<*>,
    private val state: PaymentScreenBinding,
    private val context: Context,
) {
    suspend fun run() {
        flow.collect(ViewStateCollector(state, context, 1))
    }
}
