package util

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.alarm.scheduler.SnoozeFragment
import app.reminder2.Reminder

object AppUtils {
    /**
     * Opens the snooze dialog for [reminder]; [owner] runs when the dialog is done.
     */
    @JvmStatic
    fun showSnoozeDialog(activity: FragmentActivity, reminder: Reminder, owner: Runnable) {
        val fragment = SnoozeFragment()
        fragment.arguments = bundleOf(SnoozeFragment.ARG_REMINDER to reminder)
        fragment.owner = owner
        fragment.show(activity.supportFragmentManager, "SnoozeFragment")
    }
}
