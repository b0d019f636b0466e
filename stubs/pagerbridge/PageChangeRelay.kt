// Stand-in for the checkout SDK's pager indicator bridge (not served): relays ViewPager2 page changes to its owner (kind picks the merged variant).
package pagerbridge

import androidx.viewpager2.widget.ViewPager2

class PageChangeRelay(val owner: Any, val kind: Int) : ViewPager2.OnPageChangeCallback() {
    var selected = -1
        private set

    override fun onPageSelected(position: Int) {
        selected = position
    }
}
