/*
 * Models one reminder as a serializable set of times, flags and display data, plus helpers that
 * derive calendars and text from ringTime and nextTime. snooze is the one method that writes the
 * times back, and it persists the reminder through ReminderDao.
 */
package app.reminder2

import android.content.Context
import android.text.format.DateUtils
import app.reminder.callbacks.ReminderDao
import java.io.Serializable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class Reminder : Serializable {
    var ringTime: Long = 0
    var nextTime: Long = 0
    var snoozeTime: Long = 0
    var id = -1L
    var categoryId = -1L
    var advanceMinutes = 0
    var anniversaryYear = 0
    var sortIndex = -1
    var color = 0

    var name = ""
    var description = ""
    var iconFile = ""
    var isActive = true

    val repeatRule = AlarmRepeat()
    val times: ArrayList<TimeOfDay> = ArrayList()

    /**
     * Returns 0 when no advance is set; otherwise it returns the clone shifted back, e.g. 09:00
     * with advanceMinutes 15 gives 08:45. Cloning leaves the caller's calendar untouched.
     */
    fun getAdvancedMillis(cal: Calendar): Long {
        return if (advanceMinutes == 0) 0 else {
            (cal.clone() as Calendar).apply {
                add(Calendar.MINUTE, -advanceMinutes)
            }.timeInMillis
        }
    }

    fun getNextCalendar(): Calendar {
        return Calendar.getInstance().apply {
            timeInMillis = nextTime
        }
    }

    fun formatRingDate(context: Context?): String {
        val cal = Calendar.getInstance()
        cal.timeInMillis = ringTime
        // A ring time that falls today gets no date prefix, only the text appended below.
        var dateStr = if (DateUtils.isToday(cal.timeInMillis)) {
            ""
        } else {
            val df = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()) as SimpleDateFormat
            val pattern = df.toPattern()
            // Removes the year together with its adjoining separators or quoted literals from the
            // locale's short pattern, e.g. "M/d/yy" becomes "M/d" and "dd.MM.yyyy" becomes
            // "dd.MM".
            val regex = Regex("([^\\p{Alpha}']|('[\\p{Alpha}]+'))*y+([^\\p{Alpha}']|('[\\p{Alpha}]+'))*")
            val stripped = pattern.replace(regex, "")
            df.applyPattern(stripped)
            df.format(cal.time) + " "
        }

        // context must be non-null here despite the nullable parameter.
        dateStr += com.bumptech.glide.c_2.H(context!!, cal)
        return dateStr
    }

    fun getNextFireCalendar(): Calendar {
        val ringCalendar = getNextCalendar()
        val now = Calendar.getInstance()
        now.set(Calendar.SECOND, 0)
        // Never returns a moment in the past: if nextTime is behind now (with seconds zeroed), the
        // current minute is used instead.
        return if (now.timeInMillis > ringCalendar.timeInMillis) {
            now
        } else {
            ringCalendar
        }
    }

    fun getDisplayName(): String {
        // The suffix is the ring year minus anniversaryYear, so a ring time 40 years after that
        // year shows "name (40)".
        return if (anniversaryYear != 0) {
            val anniversary = (Calendar.getInstance().apply {
                timeInMillis = ringTime
            }.get(Calendar.YEAR) - anniversaryYear).toString()
            "$name ($anniversary)"
        } else {
            name
        }
    }

    fun snooze(context: Context, calendar: Calendar, snoozeMinutes: Int) {
        val cal = (calendar.clone() as Calendar).apply {
            add(Calendar.MINUTE, snoozeMinutes)
        }

        // One-off reminders move ringTime and nextTime to the snoozed moment and clear snoozeTime;
        // repeating ones keep nextTime and record snoozeTime instead. For example, 10:00 snoozed
        // by 10 minutes rings at 10:10.
        if (repeatRule.repeat == "repeat_no") {
            snoozeTime = 0
            ringTime = cal.timeInMillis
            nextTime = ringTime
        } else {
            snoozeTime = cal.timeInMillis
            ringTime = snoozeTime
        }
        isActive = true
        ReminderDao.saveReminder(context, this)
    }
}
