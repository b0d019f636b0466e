package app.home.actions

import android.view.ViewStub
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.dorlavan.ads.AdLayout
import com.dorlavan.remdoalarm.fragments.HomeFragment
import com.dorlavan.remdoalarm.smallclass.dachshundtab.DachshundTabLayout
import databinding.FragmentHomeBinding
import navhost.NavHostLookup
import routing.Router

class HomeViewBinder(val fragment: HomeFragment, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                Router.navigate(NavHostLookup.findNavController(fragment), 2131361869)
                Unit
            }
            1 -> {
                // Binds the home layout; i holds the id of the view looked up last
                val view = fragment.requireView()
                // i is set before each lookup, so the exception names the first view that is
                // missing.
                var i = 2131361896
                val adLayout = androidx.appcompat.app.a_2.s(2131361896, view) as AdLayout?
                if (adLayout != null) {
                    i = 2131363150
                    val tabLayout = androidx.appcompat.app.a_2.s(2131363150, view) as DachshundTabLayout?
                    if (tabLayout != null) {
                        i = 2131363270
                        val pager = androidx.appcompat.app.a_2.s(2131363270, view) as ViewPager2?
                        if (pager != null) {
                            i = 2131363271
                            val stub = androidx.appcompat.app.a_2.s(2131363271, view) as ViewStub?
                            if (stub != null) {
                                // The root view must be a LinearLayout, or the cast throws.
                                return FragmentHomeBinding(view as LinearLayout, adLayout, tabLayout, pager, stub)
                            }
                        }
                    }
                }
                // Reached when any of the four views is absent. getResourceName turns i into a
                // readable name for the message.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i))
            }
            2 -> fragment.viewModelFactory
            else -> fragment.billingViewModelFactory
        }
    }
}
