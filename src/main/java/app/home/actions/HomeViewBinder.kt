package app.home.actions

import android.view.ViewStub
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.dorlavan.ads.AdLayout
import com.dorlavan.remdoalarm.fragments.HomeFragment
import com.dorlavan.remdoalarm.smallclass.dachshundtab.DachshundTabLayout
import com.dorlavan.remdoalarm.databinding.FrMainBinding
import androidx.navigation.fragment.NavHostFragment

class HomeViewBinder(val fragment: HomeFragment, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                NavHostFragment.findNavController(fragment).navigate(2131361869)
                Unit
            }
            1 -> {
                // Binds the home layout; i holds the id of the view looked up last
                val view = fragment.requireView()
                // i is set before each lookup, so the exception names the first view that is
                // missing.
                var i = 2131361896
                val adLayout = view.findViewById<AdLayout>(2131361896)
                if (adLayout != null) {
                    i = 2131363150
                    val tabLayout = view.findViewById<DachshundTabLayout>(2131363150)
                    if (tabLayout != null) {
                        i = 2131363270
                        val pager = view.findViewById<ViewPager2>(2131363270)
                        if (pager != null) {
                            i = 2131363271
                            val stub = view.findViewById<ViewStub>(2131363271)
                            if (stub != null) {
                                // The root view must be a LinearLayout, or the cast throws.
                                return FrMainBinding(view as LinearLayout, adLayout, tabLayout, pager, stub)
                            }
                        }
                    }
                }
                // Reached when any of the four views is absent. getResourceName turns i into a
                // readable name for the message.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i))
            }
            2 -> fragment.viewModelFactory
            else -> fragment.menuViewModelFactory
        }
    }
}
