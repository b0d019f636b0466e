package tabs

import com.dorlavan.remdoalarm.fragments.HomeFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Names each home tab after its category.
 */
class TabConfigurator(private val home: HomeFragment, val kind: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = home.tabs[position].name
    }
}
