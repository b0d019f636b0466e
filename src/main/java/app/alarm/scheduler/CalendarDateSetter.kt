package app.alarm.scheduler

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.listeners.ListenerBridge
import app.picker.TimePickerDialogs
import java.util.Calendar
import java.util.TimeZone

/**
 * Takes the day picked in the date picker (UTC midnight millis) into [calendar], keeping its
 * time, then opens the time picker at that time; the picked time goes to [listener].
 */
class CalendarDateSetter(
    private val listener: (Any?) -> Unit,
    private val context: Context,
    private val fm: FragmentManager,
    private val calendar: Calendar
) : (Any?) -> Unit {
    override fun invoke(selection: Any?) {
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        utc.timeInMillis = selection as Long
        calendar.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH))
        listener(null)
        TimePickerDialogs.show(ListenerBridge(listener, 1), context, fm, calendar)
    }
}
