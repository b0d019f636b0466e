/*
 * Configures the shared record list for inactive records: the rows offer edit, snooze, move from
 * archive and delete, and are sorted by time_modified, newest first.
 */
package com.dorlavan.remdoalarm.fragments

import android.content.SharedPreferences
import com.dorlavan.remdoalarm.R
import app.home.actions.RecordListFragment
import sheet.ActionItem

class CompletedFragment : RecordListFragment(), SharedPreferences.OnSharedPreferenceChangeListener {

    override fun getRecords(): ArrayList<ActionItem> {
        return arrayListOf(
            ActionItem("EDIT", R.string.edit_text, R.drawable.edit),
            ActionItem("SNOOZE", R.string.re_enable_active_text, R.drawable.re_enable_active),
            ActionItem("FROM_ARCHIVE", R.string.from_archive_text, R.drawable.from_archive),
            ActionItem("DELETE", R.string.general_delete, R.drawable.general_wipe_away)
        )
    }

    override fun getSortOrder(): String {
        return "time_modified DESC"
    }

    override fun getPreferenceKey(): String {
        // The class's full name serves as the preference key.
        return CompletedFragment::class.java.name
    }

    override fun getTableName(): String {
        // Returns the condition is_active = 0, which selects inactive records, rather than a table
        // name.
        return "is_active = 0"
    }
}
