package pager

import androidx.viewpager2.widget.ViewPager2
import com.dorlavan.remdoalarm.fragments.HomeFragment

/**
 * Home pager: a newly selected page starts unscrolled, so the bottom bar and the FAB that
 * scrolling may have hidden are shown again.
 */
class PageChangeHandler(private val home: HomeFragment, val kind: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        home.mainViewModel.setBottomBarVisible(true)
    }
}
