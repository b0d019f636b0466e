package app.time

import android.content.Context
import android.text.format.DateUtils
import com.dorlavan.remdoalarm.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateLabels {

    // Matches the year field of a date pattern together with its surrounding separators
    val yearPattern = "([^\\p{Alpha}']|('[\\p{Alpha}]+'))*y+([^\\p{Alpha}']|('[\\p{Alpha}]+'))*".toRegex().toPattern()

    fun formatDate(context: Context, cal: Calendar): String {
        if (DateUtils.isToday(cal.timeInMillis)) {
            return context.getString(R.string.period_today)
        } else if (DateUtils.isToday(cal.timeInMillis - DateUtils.DAY_IN_MILLIS)) {
            return context.getString(R.string.period_yesterday)
        } else {
            val now = Calendar.getInstance()
            val isYearEqual = now[Calendar.YEAR] == cal.get(Calendar.YEAR)
            val base = (java.text.DateFormat.getDateInstance() as SimpleDateFormat)
            // Within the current year the year is left out of the label
            if (isYearEqual) base.applyPattern(yearPattern.matcher(base.toPattern()).replaceAll(""))
            val fmt = base.toPattern()
            return SimpleDateFormat("EEE, $fmt", Locale.getDefault()).format(cal.time)
        }
    }
}
