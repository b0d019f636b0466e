package com.dorlavan.remdoalarm.edit.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.alarm.list.ClickDispatcher
import app.dispatch.DispatchRunnable
import app.date.DateText
import app.payment2.TabLayoutUtils
import com.google.android.material.tabs.TabLayout
import com.dorlavan.remdoalarm.R
import app.ui.tabs.RepeatTabHandler
import app.ui.tabs.UIState
import repeatbinding.RepeatBinding
import java.util.Calendar
import java.util.TimeZone

/**
 * Provides the editor container for the repeat widget.
 */
class RepeatLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Defaults: an empty repeat code, interval -1, and no stored end date (null).
     */
    val repeatData = UIState().apply {
        code = ""
        interval = -1
        endDate = null
    }
    val repeatBinding: RepeatBinding
    val repeatTabLayout: TabLayout
    val intervalTabLayout: TabLayout

    init {
        val inflated = LayoutInflater.from(getContext()).inflate(R.layout.repeat_layout, this, false)
        addView(inflated)
        repeatBinding = RepeatBinding.bind(inflated)
        repeatTabLayout = repeatBinding.tabs.typeTabs
        intervalTabLayout = repeatBinding.tabs.countTabs
        TabLayoutUtils.setTabs(
            repeatTabLayout, listOf(
                getContext().getString(R.string.repeat_no),
                getContext().getString(R.string.adv_interval_day),
                getContext().getString(R.string.repeat_days_of_week),
                getContext().getString(R.string.repeat_month),
                getContext().getString(R.string.repeat_year)
            )
        )
        repeatTabLayout.addOnTabSelectedListener(RepeatTabHandler(this, 0))
        intervalTabLayout.addOnTabSelectedListener(RepeatTabHandler(this, 1))
        repeatBinding.endTabs.addOnTabSelectedListener(RepeatTabHandler(this, 2))
        repeatBinding.endDate.setOnClickListener(ClickDispatcher(this, 4))
    }

    companion object {
        const val defaultValue = 0

        fun setEndDateCalendar(widget: RepeatLayout, time: Long?) {
            // The picked day comes as its UTC midnight. Throws on a null time.
            val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            utc.timeInMillis = time!!
            val calendar = Calendar.getInstance()
            calendar.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH))
            widget.setEndDate(calendar)
        }

        /**
         * Shows or hides the end date and fills in a default date when it is shown empty.
         */
        fun updateDateButton(widget: RepeatLayout) {
            val binding = widget.repeatBinding
            val endDate = binding.endDate
            // GONE when there is no repeat. INVISIBLE while the end tab is 0, so the row keeps its
            // space.
            endDate.visibility = if (widget.repeatTabLayout.selectedTabPosition == 0) {
                View.GONE
            } else if (binding.endTabs.selectedTabPosition == 0) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
            if (endDate.visibility == View.VISIBLE) {
                // Only an empty field gets a default, so a date already chosen is kept.
                if (endDate.text.isEmpty()) {
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.DAY_OF_MONTH, 7) // Default end date: one week from now
                    val end = widget.repeatData.endDate
                    // A stored end without ':' is read as epoch millis and replaces the one-week
                    // default. Non-numeric text makes toLong throw.
                    if (end != null && !end.contains(":")) {
                        calendar.timeInMillis = end.toLong()
                    }
                    widget.setEndDate(calendar)
                }
            }
        }

        /**
         * Updates the text that shows the interval for some tabs; on other tabs it hides the text.
         */
        fun updateValuesUI(widget: RepeatLayout) {
            val selectedInterval = widget.getInterval()
            val interval = when (widget.repeatTabLayout.selectedTabPosition) {
                1 -> widget.context.resources.getQuantityString(R.plurals.interval_day, selectedInterval, selectedInterval)
                3 -> widget.context.resources.getQuantityString(R.plurals.months_of_year, selectedInterval, selectedInterval)
                4 -> widget.context.resources.getQuantityString(R.plurals.interval_years, selectedInterval, selectedInterval)
                else -> ""
            }
            val intervalText = widget.repeatBinding.intervalText
            // An empty string, as on the no-repeat and days-of-week tabs, hides the text.
            intervalText.visibility = if (interval.length <= 0) View.GONE else View.VISIBLE
            if (interval.isNotEmpty()) intervalText.text = interval
        }
    }

    /**
     * Shows a stored rule: [repeat] code, [interval] (the weekday bits for "every_daysofweek") and
     * [end] (epoch millis as text, or null for no end). The tab listeners then build the interval
     * and end rows from [repeatData].
     */
    fun setRepeatCode(repeat: String, interval: Int, end: String?) {
        repeatData.code = repeat
        repeatData.interval = interval
        repeatData.endDate = end
        DispatchRunnable(12, this, repeat).run()
    }

    /**
     * @return The active tab position.
     */
    private fun getRepeatPosition(): Int {
        // This may switch tabs as a side effect. A mask of 127 means all seven bits are set, so it
        // moves to daily with interval tab 0. A mask of 0 falls back to no repeat.
        if (repeatTabLayout.selectedTabPosition == 2) {
            val days = repeatBinding.daysOfWeek.getDays().bits
            if (days != 0) {
                // All seven days selected: repeat every day
                if (days == 127) {
                    TabLayoutUtils.selectTab(repeatTabLayout, 1)
                    TabLayoutUtils.selectTab(intervalTabLayout, 0)
                }
            } else {
                // No day selected: no repeat
                TabLayoutUtils.selectTab(repeatTabLayout, 0)
            }
        }
        return repeatTabLayout.selectedTabPosition
    }

    private fun setEndDate(cal: Calendar) {
        val endDate = repeatBinding.endDate
        // The tag holds the Calendar that getEnd reads back.
        endDate.tag = cal
        DateText.setDate(endDate, cal)
    }

    fun getEnd(): String? {
        if (repeatTabLayout.selectedTabPosition != 0) {
            if (repeatBinding.endTabs.selectedTabPosition == 1) {
                // The cast throws if no end date was ever set.
                val calendar = repeatBinding.endDate.tag as Calendar
                // Moving the end to 23:59 lets the whole last day count. This changes the stored
                // Calendar in place. Seconds and milliseconds are not cleared.
                calendar.set(Calendar.HOUR_OF_DAY, 23)
                calendar.set(Calendar.MINUTE, 59)
                return calendar.timeInMillis.toString()
            }
        }
        return null
    }

    /**
     * @return the days-of-week mask on the days-of-week tab, otherwise the selected interval tab position + 1
     */
    fun getInterval(): Int {
        // Outside days-of-week, interval tab 2 gives 3.
        return if (repeatTabLayout.selectedTabPosition == 2) {
            repeatBinding.daysOfWeek.getDays().bits
        } else intervalTabLayout.selectedTabPosition + 1
    }

    fun getRepeatCode(): String {
        // This goes through getRepeatPosition, so reading the code can change the selected tabs.
        return when (getRepeatPosition()) {
            1 -> "every_day"
            2 -> "every_daysofweek"
            3 -> "every_month"
            4 -> "every_year"
            else -> "repeat_no"
        }
    }
}
