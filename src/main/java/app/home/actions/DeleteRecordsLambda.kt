/*
 * Deletes the given reminders from storage on the IO dispatcher, then returns to the caller's
 * context to update the fragment's list.
 */
package app.home.actions

import android.content.Context
import app.reminder.callbacks.ReminderDao
import app.reminder2.ReminderList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteRecordsLambda(
    private val records: ReminderList,
    private val fragment: RecordListFragment,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            ReminderDao.deleteReminders(context, records)
        }
        // Requires at least one record because it reads records[0]. A single record still in the
        // list is removed as one animated row. Otherwise every record is dropped and the list is
        // reloaded.
        val index = fragment.records.indexOf(records[0])
        if (records.size == 1 && index != -1) {
            fragment.removeRecordAt(index)
        } else {
            fragment.records.removeAll(records)
            fragment.reloadRecords()
        }
    }
}
