/*
 * Forwards a selected tab to the given container, with kind fixing both the container type and the
 * action. Kind 0 rebuilds an AdvanceLayout's count tabs, kind 1 moves a ViewPager, and any other
 * kind smooth-scrolls a ViewPager2 to the tab's position. A container of the wrong type for its
 * kind fails the cast.
 */
package app.ui.tabs

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.dispatch.DispatchRunnable
import app.payment2.TabLayoutUtils
import com.dorlavan.remdoalarm.edit.layout.AdvanceLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener as TabListener
import com.google.android.material.tabs.TabLayout.Tab

class TabSelectionHandler(private val container: ViewGroup, private val kind: Int) : TabListener {
    override fun onTabSelected(tab: Tab) {
        when (kind) {
            0 -> {
                val position = tab.position
                val isDaysTab = position == 0
                val advanceLayout = container as AdvanceLayout
                advanceLayout.binding.countTabs.visibility = if (isDaysTab) View.GONE else View.VISIBLE

                // Stops for the days tab, or when pendingTab and position are both above 1, so
                // moving between positions above 1 keeps the current count items.
                if (isDaysTab || (advanceLayout.pendingTab > 1 && position > 1)) return
                advanceLayout.pendingTab = position

                val hours = advanceLayout.pendingTab
                val items = buildList {
                    // Position 1 gives 11 labels, from 5 to 55 in steps of 5; any other position
                    // that reaches this point gives 29 labels, from 1 to 29.
                    if (hours == 1) {
                        for (i in 5..55 step 5) {
                            add(i.toString())
                        }
                    } else {
                        for (i in 1 until 30) {
                            add(i.toString())
                        }
                    }
                }
                TabLayoutUtils.resetTabItems(advanceLayout.binding.countTabs, items)

                // Posting runs the runnable after the reset, handing it the current tabValue as
                // text; tabValue is then cleared to 0.
                advanceLayout.binding.countTabs.post(DispatchRunnable(11, advanceLayout.binding.countTabs, "${advanceLayout.tabValue}"))
                advanceLayout.tabValue = 0
            }

            1 -> {
                val layout = container as ViewPager
                layout.setCurrentItem(tab.position)
            }

            else -> {
                val viewPager = container as ViewPager2
                viewPager.setCurrentItem(tab.position, true)
            }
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

    private fun ignoreTab(@Suppress("UNUSED_PARAMETER") tab: Tab) {}
    private fun ignoreSelectedTab(@Suppress("UNUSED_PARAMETER") tab: Tab) {}
    private fun ignoreUnselectedTab(@Suppress("UNUSED_PARAMETER") tab: Tab) {}
    private fun ignoreReselectedTab(@Suppress("UNUSED_PARAMETER") tab: Tab) {}
}
