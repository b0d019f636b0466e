package com.dorlavan.remdoalarm.edit.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ToggleButton
import app.reminder2.WeekMask
import java.text.DateFormatSymbols
import java.util.Calendar

/**
 * Seven toggles, Monday to Sunday, for the "days of week" repeat. Toggle i is bit i of the
 * [WeekMask] (bit 0 Monday, bit 6 Sunday).
 */
class DaysOfWeekLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val toggles = ArrayList<ToggleButton>(7)

    init {
        orientation = HORIZONTAL
        val names = DateFormatSymbols.getInstance().shortWeekdays
        // Calendar numbers the days Sunday=1 .. Saturday=7; the mask starts on Monday.
        val days = intArrayOf(
            Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY,
            Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY
        )
        for (day in days) {
            val toggle = ToggleButton(context)
            toggle.textOn = names[day]
            toggle.textOff = names[day]
            toggle.isChecked = false
            addView(toggle, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            toggles.add(toggle)
        }
    }

    /** The checked days as a mask. */
    fun getDays(): WeekMask {
        val mask = WeekMask()
        toggles.forEachIndexed { i, toggle ->
            if (toggle.isChecked) mask.bits = mask.bits or (1 shl i)
        }
        return mask
    }

    /** Checks the days whose bits are set in [bits]. */
    fun setValues(bits: Int) {
        toggles.forEachIndexed { i, toggle -> toggle.isChecked = bits and (1 shl i) != 0 }
    }
}
