package app.payment

import android.content.DialogInterface
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.home.actions.DeleteRecordsLambda
import app.home.actions.RecordListFragment
import app.reminder2.ReminderList
import com.dorlavan.remdoalarm.edit.RemEditActivity
import kotlinx.coroutines.launch

/**
 * Dialog button listener whose action is chosen by [kind]:
 * 1 - the editor opened from a widget confirmed voice input: [first] is the RemEditActivity,
 *     [second] the voice button, clicked again now that the widget flag is cleared.
 * 2 - "delete all" confirmed in a reminder list: [first] is the RecordListFragment, [second] the
 *     reminders it showed when asked; they are deleted and the list is read again.
 */
class ClickHandler(private val kind: Int, private val first: Any?, private val second: Any?) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            1 -> {
                (first as RemEditActivity).fromWidget = false
                (second as View).performClick()
            }
            2 -> {
                val fragment = first as RecordListFragment
                fragment.lifecycleScope.launch(
                    block = DeleteRecordsLambda(second as ReminderList, fragment, fragment.requireContext())
                )
            }
        }
    }
}
