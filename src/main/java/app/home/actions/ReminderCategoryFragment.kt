package app.home.actions

import android.os.Bundle
import sheet.ActionItem

class ReminderCategoryFragment : RecordListFragment() {

    /**
     * 0 means no category; selection then lists every active reminder.
     */
    var categoryId: Long = 0

    override fun getRecords(): ArrayList<ActionItem> {
        return arrayListOf(
            ActionItem("EDIT", 2132017703, 2131231211),
            ActionItem("COMPLETE", 2132018076, 2131231199),
            ActionItem("SNOOZE", 2132018025, 2131231273),
            ActionItem("IN_ARCHIVE", 2132017772, 2131231169),
        )
    }

    override fun getPreferenceKey(): String {
        return categoryId.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val arguments = this.arguments
        if (arguments != null) {
            // Read before super.onCreate, so categoryId is already set during base-class creation.
            categoryId = arguments.getLong("arg_category")
        }
        super.onCreate(savedInstanceState)
    }

    // Selection of active reminders, limited to the category when one is set
    override fun getTableName(): String {
        // For example, categoryId 7 gives "is_active = 1 AND id_category = 7".
        return if (categoryId != 0L) {
            "${"is_active = 1"}${String.format(" AND id_category = %s", categoryId)}"
        } else {
            "is_active = 1"
        }
    }
}
