package app.picker

import android.content.Context
import android.text.format.DateFormat
import androidx.fragment.app.FragmentManager
import app.reminder2.TimeOfDay
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import java.util.Calendar

/**
 * Time picker of the editor: opens at the hour and minute of a Calendar and hands the picked
 * time to a listener as a [TimeOfDay].
 */
object TimePickerDialogs {
    const val TAG = "TAG_TIME_FRAGMENT"

    @JvmStatic
    fun show(listener: (Any?) -> Unit, context: Context, fm: FragmentManager?, calendar: Calendar) {
        val picker = MaterialTimePicker.Builder()
            .setTimeFormat(if (DateFormat.is24HourFormat(context)) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
            .setHour(calendar.get(Calendar.HOUR_OF_DAY))
            .setMinute(calendar.get(Calendar.MINUTE))
            .build()
        picker.addOnPositiveButtonClickListener {
            listener(TimeOfDay(picker.hour, picker.minute))
        }
        picker.show(fm!!, TAG)
    }
}
