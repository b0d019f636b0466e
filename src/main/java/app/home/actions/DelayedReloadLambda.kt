/*
 * Waits 500 ms, then stores the search query on the fragment and reloads its records, as a suspend
 * block a coroutine can invoke.
 */
package app.home.actions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedReloadLambda(
    private val fragment: RecordListFragment,
    private val query: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)
        fragment.query = query
        fragment.reloadRecords()
    }
}
