package repeatbinding

import android.view.View
import android.widget.TextView
import binding.TabsBinding
import com.dorlavan.remdoalarm.R
import com.dorlavan.remdoalarm.edit.layout.DaysOfWeekLayout
import com.google.android.material.tabs.TabLayout

/**
 * View binding of layout repeat_layout.
 */
class RepeatBinding private constructor(
    val root: View,
    val tabs: TabsBinding,
    val endTabs: TabLayout,
    val endDate: TextView,
    val intervalText: TextView,
    val daysOfWeek: DaysOfWeekLayout
) {
    companion object {
        @JvmStatic
        fun bind(view: View): RepeatBinding = RepeatBinding(
            view,
            TabsBinding.bind(view),
            view.findViewById(R.id.endTabs)!!,
            view.findViewById(R.id.endDate)!!,
            view.findViewById(R.id.intervalText)!!,
            view.findViewById(R.id.daysOfWeek)!!
        )
    }
}
