package fragmentsupport

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.home.actions.ReminderCategoryFragment
import com.dorlavan.remdoalarm.fragments.HomeFragment

/**
 * Pages of the home screen: one ReminderCategoryFragment per category tab, in tab order. Pages are
 * keyed by category id, so a page keeps its category when the tabs are reordered.
 */
class TabAdapter(fragment: Fragment, private val home: HomeFragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = home.tabs.size

    override fun createFragment(position: Int): Fragment {
        val page = ReminderCategoryFragment()
        page.arguments = bundleOf("arg_category" to home.tabs[position].id)
        return page
    }

    override fun getItemId(position: Int): Long = home.tabs[position].id

    override fun containsItem(itemId: Long): Boolean = home.tabs.any { it.id == itemId }
}
