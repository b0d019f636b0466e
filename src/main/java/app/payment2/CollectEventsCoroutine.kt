/*
 * Feeds StateFlow values to an EventCollector bound to the activity; collectEvents suspends until
 * its coroutine is cancelled.
 */
package app.payment2

import kotlinx.coroutines.flow.StateFlow

internal class CollectEventsCoroutine<T>(
    private val flow: StateFlow<T>,
    private val collector: SPayWebActivity
) {
    suspend fun collectEvents() {
        flow.collect(EventCollector(collector))
    }
}
