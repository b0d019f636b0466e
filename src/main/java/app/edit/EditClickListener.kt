/*
 * Handles clicks on the reminder edit screen, choosing the action by the int cp fixed at
 * construction. 0 opens a completion confirmation dialog when the screen came from a widget and
 * otherwise launches speech recognition. 1 and 2 call addDays with -1 or 1. Any other value opens
 * a Material date picker preset to the activity's selected date. On that path one DateCallback is
 * shared by the positive-button CalendarDateSetter and the DismissCallback.
 */
package app.edit

import android.content.Intent
import android.view.View
import app.payment.ClickHandler
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorlavan.remdoalarm.edit.RemEditActivity
import app.picker.DateCallback
import com.google.android.material.datepicker.MaterialDatePicker
import app.alarm.scheduler.CalendarDateSetter
import listeners.DateChangeListener
import app.alarm.scheduler.DismissCallback
import java.util.Calendar
import java.util.TimeZone
import com.dorlavan.remdoalarm.R

class EditClickListener(
    private val activity: RemEditActivity,
    private val cp: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // cp 0 branches on fromWidget instead of always doing one action.
        if (cp == 0) {
            if (activity.fromWidget) {
                val ctx = view.context
                val str = ctx.getString(
                    R.string.complete_message
                )

                val dialog = MaterialAlertDialogBuilder(ctx)
                dialog.setMessage(str)

                // Confirming goes to ClickHandler with code 1, the activity and the clicked view;
                // cancelling goes to CancelAction.
                dialog.setPositiveButton(
                    R.string.complete_text,
                    ClickHandler(1, activity, view)
                )

                dialog.setNegativeButton(android.R.string.cancel, CancelAction)
                dialog.show()
            } else {
                // This is a standard speech recognition request with the free-form language model.
                // The result comes back through voiceInputLauncher.
                val intent = Intent("android.speech.action.RECOGNIZE_SPEECH").apply {
                    putExtra(
                        "android.speech.extra.LANGUAGE_MODEL",
                        "free_form"
                    )
                }
                activity.voiceInputLauncher.launch(
                    intent
                )
            }
        } else {
            // The early returns keep values 1 and 2 out of the picker code below.
            if (cp == 1) {
                activity.addDays(-1)

                return
            }
            if (cp == 2) {
                activity.addDays(1)
                return
            }

            // Takes the first entry of times as stored, without sorting here; an empty list
            // throws.
            val time = activity.mReminder.times[0]
            val selectedDate = activity.mSelectedDate
            // Hour and minute are put on mSelectedDate before the picker opens, so the date setter
            // gets a Calendar that already carries them.
            selectedDate.set(Calendar.HOUR_OF_DAY, time.toCalendar().get(Calendar.HOUR_OF_DAY))
            selectedDate.set(Calendar.MINUTE, time.toCalendar().get(Calendar.MINUTE))
            val supportFragmentManager = activity.supportFragmentManager
            // This same callback instance is passed to both the positive path and the dismiss
            // path.
            val listener = DateCallback(5, activity, time)
            val dateBuilder = MaterialDatePicker.Builder.datePicker()
            // This is the preselected day in the picker, as epoch milliseconds at UTC midnight.
            val utcDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            // clear() removes every time field, so e.g. 14 May in local time becomes 14 May 00:00
            // UTC whatever the device zone is, which is the form MaterialDatePicker expects for
            // its selection.
            utcDate.clear()
            utcDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH))
            dateBuilder.setSelection(utcDate.timeInMillis)
            val picker = dateBuilder.build()
            val dateSetter = CalendarDateSetter(listener, activity, supportFragmentManager, selectedDate)
            picker.addOnPositiveButtonClickListener(
                DateChangeListener(
                    dateSetter,
                    0
                )
            )
            val dismissCallback = DismissCallback(listener, 0)
            picker.addOnDismissListener(
                dismissCallback
            )
            // The picker is shown as a fragment under this tag in the activity's fragment manager.
            picker.show(supportFragmentManager, "TAG_DATETIME_FRAGMENT")
        }
    }
}
