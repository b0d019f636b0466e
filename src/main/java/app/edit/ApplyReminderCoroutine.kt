/*
 * Hands the activity's current reminder, as a one-element list, to the shared notification
 * sender's rescheduleAll with the view's context.
 */
package app.edit

import android.view.View
import com.dorlavan.remdoalarm.alarm.receiver.CompleteReceiver
import com.dorlavan.remdoalarm.edit.RemEditActivity

suspend fun applyReminder(view: View, activity: RemEditActivity) {
    val ctx = view.context

    CompleteReceiver.notificationSender.rescheduleAll(ctx, listOf(activity.mReminder))

}
