/*
 * Handles the confirm button of reminder dialogs for a RecordListFragment. Kind 0 runs
 * ReminderNotifyLambda on the IO dispatcher. Any other kind logs an analytics event and deletes
 * the current record on the main dispatcher.
 */
package app.home.actions

import analytics.AnalyticsTracker
import android.content.DialogInterface
import app.reminder2.ReminderList
import injection.Injection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReminderDeleteListener(val fragment: RecordListFragment, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        when (kind) {
            0 -> {
                val task = ReminderNotifyLambda(fragment)
                CoroutineScope(Dispatchers.IO).launch { task() }
            }
            else -> {
                val context = fragment.requireContext()
                Injection.analytics(context).logEvent("Напоминание", "Удаление")
                // currentRecord must be set when the dialog is confirmed, or !! throws; the record
                // is wrapped in a one-element ReminderList for the batch delete.
                val reminder = fragment.currentRecord!!
                val batch = ReminderList()
                batch.add(reminder)
                CoroutineScope(Dispatchers.Main).launch(
                    block = DeleteRecordsLambda(batch, fragment, context),
                )
            }
        }
    }
}
