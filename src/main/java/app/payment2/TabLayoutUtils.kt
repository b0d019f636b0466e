package app.payment2

import com.google.android.material.tabs.TabLayout

/**
 * Fills and selects the tab rows of the editor (categories, repeat, advance, intervals).
 * A value tab carries its text as tag, so it can be found by value later.
 */
object TabLayoutUtils {

    /** Replaces the tabs of [tabs] with one tab per name. */
    @JvmStatic
    fun setTabs(tabs: TabLayout, names: List<String>) {
        tabs.removeAllTabs()
        for (name in names) {
            tabs.addTab(tabs.newTab().setText(name))
        }
    }

    /** Selects the tab at [position]; a position without a tab selects nothing. */
    @JvmStatic
    fun selectTab(tabs: TabLayout, position: Int) {
        tabs.getTabAt(position)?.select()
    }

    /** Adds one value tab per item, its text and tag both the item. */
    @JvmStatic
    fun setTabItems(tabs: TabLayout, items: List<String>) {
        for (item in items) {
            tabs.addTab(tabs.newTab().setText(item).setTag(item))
        }
    }

    /** Drops the value tabs of [tabs] and adds [items] instead. */
    @JvmStatic
    fun resetTabItems(tabs: TabLayout, items: List<String>) {
        tabs.removeAllTabs()
        setTabItems(tabs, items)
    }
}
