/*
 * Lists active reminders with edit, complete, snooze and archive actions, optionally narrowed to
 * one category taken from the fragment arguments.
 */
package app.home.actions

import android.os.Bundle
import sheet.ActionItem
import com.dorlavan.remdoalarm.R

class ReminderCategoryFragment : RecordListFragment() {

    var categoryId: Long = 0

    override fun getRecords(): ArrayList<ActionItem> {
        return arrayListOf(
            ActionItem("EDIT", R.string.edit_text, R.drawable.edit),
            ActionItem("COMPLETE", R.string.complete_text, R.drawable.done_all),
            ActionItem("SNOOZE", R.string.snooze, R.drawable.snooze),
            ActionItem("IN_ARCHIVE", R.string.in_archive_text, R.drawable.archive),
        )
    }

    override fun getPreferenceKey(): String {
        // Each category keeps its own preference key; categoryId 0, which applies no category
        // filter, gives "0".
        return categoryId.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val arguments = this.arguments
        if (arguments != null) {
            // Read before super.onCreate so that categoryId is already set if the base class
            // consults these overrides while it is created.
            categoryId = arguments.getLong("arg_category")
        }
        super.onCreate(savedInstanceState)
    }

    // Selection of active reminders, limited to the category when one is set
    override fun getTableName(): String {
        // For categoryId 7 this yields "is_active = 1 AND id_category = 7"; 0 leaves only the
        // active filter.
        return if (categoryId != 0L) {
            "${"is_active = 1"}${String.format(" AND id_category = %s", categoryId)}"
        } else {
            "is_active = 1"
        }
    }
}
