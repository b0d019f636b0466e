package binding

import android.view.View
import com.dorlavan.remdoalarm.R
import com.google.android.material.tabs.TabLayout

/**
 * View binding of layout tabs_pair (included by advance_layout and repeat_layout): the type row
 * and the count row of tabs.
 */
class TabsBinding private constructor(
    val root: View,
    val countTabs: TabLayout,
    val typeTabs: TabLayout
) {
    companion object {
        @JvmStatic
        fun bind(view: View): TabsBinding = TabsBinding(
            view,
            view.findViewById(R.id.countTabs)!!,
            view.findViewById(R.id.typeTabs)!!
        )
    }
}
