package app.edit

import android.view.View
import com.dorlavan.remdoalarm.alarm.receiver.CompleteReceiver
import com.dorlavan.remdoalarm.edit.RemEditActivity
import ru.evtatia.sdk.march.I_2

suspend fun applyReminder(view: View, activity: RemEditActivity) {
    val ctx = view.context

    // This reschedules from the activity's current reminder, using the view's context.
    CompleteReceiver.notificationSender.rescheduleAll(ctx, I_2.S(activity.mReminder))

}
