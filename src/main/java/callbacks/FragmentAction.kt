package callbacks

import app.home.actions.RecordListFragment

/**
 * Owner of a snooze dialog opened from a list (kind 17): when the dialog is done the list is read
 * again, so a re-enabled or snoozed reminder shows its new state.
 */
class FragmentAction(val fragment: Any?, val kind: Int) : Runnable {
    override fun run() {
        val list = fragment as RecordListFragment
        if (list.isAdded) {
            list.reloadRecords()
        }
    }
}
