package app.alarm.scheduler

import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.format.DateFormat
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.notification.ReminderNotifier
import app.reminder2.Reminder
import com.dorlavan.remdoalarm.R
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The snooze dialog: preset minutes, or a time of day chosen in a time picker. [owner] runs once
 * the dialog is done, whether it snoozed or was cancelled.
 */
class SnoozeFragment : DialogFragment() {

    var owner: Runnable? = null

    /** Set once a choice is made, so closing the list does not count as a cancel. */
    private var choiceMade = false

    val reminder: Reminder by lazy { requireArguments().getSerializable(ARG_REMINDER) as Reminder }

    /** Kept for the work that ends after the dialog has closed. */
    internal lateinit var appContext: Context

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        appContext = context.applicationContext
        // Keys are the minutes, values the names shown; ScheduleAlarmByNameCoroutine maps back.
        val presets = LinkedHashMap<String, String>()
        for (minutes in PRESET_MINUTES) {
            presets[minutes.toString()] =
                context.resources.getQuantityString(R.plurals.snooze_minutes, minutes, minutes)
        }
        val names = ArrayList<CharSequence>(presets.values)
        names.add(context.getString(R.string.snooze_choose_time))
        return AlertDialog.Builder(context)
            .setTitle(R.string.snooze_dialog_title)
            .setItems(names.toTypedArray()) { _, which ->
                choiceMade = true
                if (which < presets.size) {
                    snoozeByName(presets, names[which].toString())
                } else {
                    chooseTime()
                }
            }
            .create()
    }

    private fun snoozeByName(presets: LinkedHashMap<String, String>, name: String) {
        val activity = requireActivity()
        val ctx = activity.applicationContext
        activity.lifecycleScope.launch(Dispatchers.IO) {
            ScheduleAlarmByNameCoroutine(presets, name, reminder, activity, ctx, this@SnoozeFragment)
        }
    }

    private fun chooseTime() {
        val activity = requireActivity()
        val ctx = activity.applicationContext
        val start = reminder.getNextFireCalendar()
        val picker = TimePickerDialog(activity, { _, hourOfDay, minute ->
            // The chosen time of day on the day of the next firing.
            val selected = reminder.getNextFireCalendar().apply {
                set(Calendar.HOUR_OF_DAY, hourOfDay)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            activity.lifecycleScope.launch(Dispatchers.IO) {
                ScheduleReminderCoroutine(reminder, ctx, selected, this@SnoozeFragment)
            }
        }, start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE), DateFormat.is24HourFormat(activity))
        picker.setOnCancelListener { owner?.run() }
        picker.show()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!choiceMade) {
            owner?.run()
        }
    }

    companion object {
        const val ARG_REMINDER = "reminder"
        private val PRESET_MINUTES = intArrayOf(5, 10, 15, 30, 60)
    }
}

/**
 * Runs after a snooze was saved: removes the reminder's notification (notification id
 * sortIndex, -1 when it has none), tells the owner and closes the dialog.
 */
fun refreshOwner(fragment: SnoozeFragment) {
    ReminderNotifier(fragment.appContext).cancelNotification(fragment.reminder)
    fragment.owner?.run()
    if (fragment.isAdded) {
        fragment.dismissAllowingStateLoss()
    }
}
