package app.payment

import android.content.DialogInterface
import android.view.View
import com.dorlavan.remdoalarm.edit.RemEditActivity

/**
 * Dialog button listener whose action is chosen by [kind]:
 * 1 - the editor opened from a widget confirmed voice input: [first] is the RemEditActivity,
 *     [second] the voice button, clicked again now that the widget flag is cleared.
 */
class ClickHandler(private val kind: Int, private val first: Any?, private val second: Any?) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            1 -> {
                (first as RemEditActivity).fromWidget = false
                (second as View).performClick()
            }
        }
    }
}
