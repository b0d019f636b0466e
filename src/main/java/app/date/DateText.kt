/*
 * Formats a day as abbreviated text with weekday and year.
 */
package app.date

import android.text.format.DateUtils
import android.widget.TextView
import java.util.Calendar

/**
 * Shows a day as text, e.g. "Mon, 15 Dec 2025".
 */
object DateText {
    @JvmStatic
    fun setDate(view: TextView, calendar: Calendar) {
        // Only timeInMillis is read, so the calendar's own time zone is ignored and the day shown
        // is the one in the default zone.
        view.text = DateUtils.formatDateTime(
            view.context,
            calendar.timeInMillis,
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_WEEKDAY or
                DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_ABBREV_ALL
        )
    }
}
