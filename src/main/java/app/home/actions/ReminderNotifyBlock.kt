package app.home.actions

import kotlinx.coroutines.CoroutineScope

/**
 * Main-thread part of completing the selected reminder: the list is read again, since a repeating
 * reminder stays with its next date and a single one leaves the active list.
 */
class ReminderNotifyBlock(private val fragment: RecordListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.currentRecord = null
        fragment.reloadRecords()
    }
}
