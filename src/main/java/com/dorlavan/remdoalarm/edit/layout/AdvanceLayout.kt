/*
 * Converts a reminder's advance notice, stored as minutes, to and from two tab rows: a unit row
 * (none, minutes, hours, days) and a hidden amount row whose tab labels are numbers. setMinutes
 * splits minutes into their largest unit, selects that unit tab and leaves the amount in tabValue;
 * getMinutes reads both rows back into minutes.
 */
package com.dorlavan.remdoalarm.edit.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import binding.TabsBinding
import com.google.android.material.tabs.TabLayout
import com.dorlavan.remdoalarm.R
import app.ui.tabs.TabSelectionHandler
import app.payment2.TabLayoutUtils
import java.util.Calendar
import java.util.TimeZone

class AdvanceLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var tabValue = 0
    var pendingTab = 0

    val binding: TabsBinding

    init {
        val inflated = LayoutInflater.from(getContext()).inflate(R.layout.advance_layout, this, false)
        addView(inflated)
        binding = TabsBinding.bind(inflated)
        binding.countTabs.visibility = View.GONE
        val typeTabs = binding.typeTabs
        TabLayoutUtils.setTabs(
            typeTabs, listOf(
                getContext().getString(R.string.adv_interval_none),
                getContext().getString(R.string.adv_interval_min),
                getContext().getString(R.string.adv_interval_hour),
                getContext().getString(R.string.adv_interval_day)
            )
        )
        typeTabs.addOnTabSelectedListener(TabSelectionHandler(this, 0))
    }

    // Getters and setters:
    fun getMinutes(): Int {
        val countTabs = binding.countTabs
        // If no amount tab is selected, position -1 gives no tab and the amount is 0; a label that
        // is not a whole number throws.
        val amount = countTabs.getTabAt(countTabs.selectedTabPosition)?.text?.toString()?.toInt() ?: 0
        // Example: unit tab 2 with amount tab "3" gives 3 * 60 = 180 minutes; unit tab 0 gives 0
        // whatever the amount.
        return when (binding.typeTabs.selectedTabPosition) {
            1 -> amount
            2 -> amount * 60
            3 -> amount * 1440
            else -> 0
        }
    } // Widget -> Entity

    fun setMinutes(minutes: Int) {
        tabValue = 0
        val calendar = Calendar.getInstance().also {
            it.timeInMillis = 0L
            // The zone is set to GMT so epoch zero reads as day 1, 00:00 and the added minutes
            // read back as a plain duration.
            it.timeZone = TimeZone.getTimeZone("GMT")
            it.add(Calendar.MINUTE, minutes)
        }
        // DAY_OF_YEAR is 1 at the epoch, hence the -1.
        val day = calendar.get(Calendar.DAY_OF_YEAR) - 1
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        // Largest non-zero unit wins: days, then hours, then minutes
        val position = when {
            // Example: 90 minutes reads as day 0, hour 1, minute 30, so tabValue becomes 1 and the
            // hour tab (2) is selected.
            day > 0 -> { tabValue = day; 3 }
            hour > 0 -> { tabValue = hour; 2 }
            minute > 0 -> { tabValue = minute; 1 }
            else -> 0
        }
        TabLayoutUtils.selectTab(binding.typeTabs, position)
    } // Entity -> Widget
}
