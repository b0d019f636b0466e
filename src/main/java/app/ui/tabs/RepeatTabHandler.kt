/*
 * Reacts to tab selection in a RepeatLayout, with kind choosing the behaviour. Kind 0 shows or
 * hides the interval tabs, the day picker and the end tabs for the chosen repeat tab, and fills
 * each tab strip the first time it becomes visible. Kind 1 refreshes the values UI, and any other
 * kind refreshes the date button. Unselect and reselect events do nothing.
 */
package app.ui.tabs

import android.view.View
import app.payment2.TabLayoutUtils
import com.dorlavan.remdoalarm.R
import com.dorlavan.remdoalarm.edit.layout.RepeatLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener as TabListener
import com.google.android.material.tabs.TabLayout.Tab

class RepeatTabHandler(private val layout: RepeatLayout, private val kind: Int) : TabListener {
    override fun onTabSelected(tab: Tab) {
        when (kind) {
            0 -> {
                val pos = tab.position
                // Interval tabs show for every position except 0 and 2; position 1 shows them,
                // while position 2 hides them.
                val shouldShowInterval = pos != 0 && pos != 2
                val intervalTabs = layout.intervalTabLayout
                intervalTabs.visibility = if (shouldShowInterval) View.VISIBLE else View.GONE

                // The tabCount check fills the strip only once; later visits just refresh the
                // values.
                if (intervalTabs.visibility == View.VISIBLE && intervalTabs.tabCount < 1) {
                    // configurar os botões de intervalo
                    val opcoes = buildList { for (i in 1 until 93) add("$i") }
                    // Labels run from 1 to 92, so tab index i stands for interval i + 1.
                    TabLayoutUtils.setTabItems(intervalTabs, opcoes)

                    val selectedInterval = layout.repeatData.interval
                    // An interval of 5 selects tab 4, while an interval of 0 or 1 selects tab 0.
                    TabLayoutUtils.selectTab(intervalTabs, if (selectedInterval > 1) selectedInterval - 1 else 0)
                } else {
                    RepeatLayout.updateValuesUI(layout)
                }

                val binding = layout.repeatBinding

                // Só mostra o seletor de dias quando a aba 2 está selecionada
                val diasSemanaVisible = layout.repeatTabLayout.selectedTabPosition == 2
                binding.daysOfWeek.visibility = if (diasSemanaVisible) View.VISIBLE else View.GONE

                val tabsFinais = layout.repeatData

                // Mostra/oculta as abas de término
                binding.endTabs.visibility = if (pos != 0) View.VISIBLE else View.GONE

                // Filled once, like the interval strip; tab 1 is selected at first only if
                // repeatData already has an endDate.
                if (binding.endTabs.visibility == View.VISIBLE && binding.endTabs.tabCount < 1) {
                    // configura as duas abas de término
                    TabLayoutUtils.setTabItems(
                        binding.endTabs,
                        listOf(
                            layout.context.getString(R.string.never),
                            layout.context.getString(R.string.on_date)
                        )
                    )
                    TabLayoutUtils.selectTab(
                        binding.endTabs,
                        if (tabsFinais.endDate == null) 0 else 1
                    )
                } else {
                    RepeatLayout.updateDateButton(layout)
                }
            }

            1 -> RepeatLayout.updateValuesUI(layout)
            else -> RepeatLayout.updateDateButton(layout)
        }
    }

    override fun onTabUnselected(tab: Tab) {
        when (kind) {
            0 -> {}
            else -> {}
        }
    }

    override fun onTabReselected(tab: Tab) {
        when (kind) {
            0 -> {}
            else -> {}
        }
    }
}
