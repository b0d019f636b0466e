/*
 * Performs HomeFragment's view and navigation tasks selected by kind. Kind 0 navigates to the
 * permission destination, 1 builds FrMainBinding from the fragment's view, 2 returns
 * viewModelFactory, and any other kind returns menuViewModelFactory.
 */
package app.home.actions

import android.view.ViewStub
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.dorlavan.ads.AdLayout
import com.dorlavan.remdoalarm.fragments.HomeFragment
import com.dorlavan.remdoalarm.smallclass.dachshundtab.DachshundTabLayout
import com.dorlavan.remdoalarm.databinding.FrMainBinding
import androidx.navigation.fragment.NavHostFragment
import com.dorlavan.remdoalarm.R

class HomeViewBinder(val fragment: HomeFragment, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                NavHostFragment.findNavController(fragment).navigate(R.id.navigation_permission)
                Unit
            }
            1 -> {
                // Binds the home layout; i holds the id of the view looked up last
                val view = fragment.requireView()
                var i = R.id.adLayout
                val adLayout = view.findViewById<AdLayout>(R.id.adLayout)
                if (adLayout != null) {
                    i = R.id.tabLayout
                    val tabLayout = view.findViewById<DachshundTabLayout>(R.id.tabLayout)
                    if (tabLayout != null) {
                        i = R.id.viewPager
                        val pager = view.findViewById<ViewPager2>(R.id.viewPager)
                        if (pager != null) {
                            i = R.id.viewStub
                            val stub = view.findViewById<ViewStub>(R.id.viewStub)
                            if (stub != null) {
                                // The root must be a LinearLayout, or the cast throws
                                // ClassCastException.
                                return FrMainBinding(view as LinearLayout, adLayout, tabLayout, pager, stub)
                            }
                        }
                    }
                }
                // The views are looked up in a fixed order, and only the first missing one is
                // named. For example, with adLayout present but no tabLayout, i is R.id.tabLayout
                // and the message reports that name.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i))
            }
            2 -> fragment.viewModelFactory
            else -> fragment.menuViewModelFactory
        }
    }
}
