package callbacks

import android.app.Activity
import app.reminder2.Reminder

/**
 * Owner of a snooze dialog. Kind 7 is the dialog opened from the ring notification by
 * SnoozeActivity: its activity only hosts the dialog, so it finishes with it.
 */
class PaymentFlowEmitter(
    val activity: Activity,
    val reminder: Reminder,
    val kind: Int,
    val flag: Boolean
) : Runnable {
    override fun run() {
        if (kind == 7) {
            activity.finish()
        }
    }
}
