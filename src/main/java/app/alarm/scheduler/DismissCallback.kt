package app.alarm.scheduler

import android.content.DialogInterface

/**
 * On dismissing a picker, [listener] shows the current value again.
 */
class DismissCallback(private val listener: (Any?) -> Unit, private val kind: Int) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        listener(null)
    }
}
