/*
 * Reports visibility actions for the pager's RecyclerView children when a page is selected, when
 * scrolling settles and after enough scroll distance. If no children or layout are ready yet,
 * reporting waits for the next layout. Page selection also ends tracking of the previous page
 * item, and starts tracking the new one when its div has a disappear callback configured.
 * lastPosition and scrolledDistance carry state between callbacks.
 */
package div.pager

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import contract.BaseContractController
import app.div.items.DivItemBuilderResult
import divcore.BindingContext
import divcore.DivView
import divmodel.DivPager
import viewstate.ViewLayoutState
import viewtree.ChildViewIterator
import visibility.VisibilityTracker
import ya.f_2

internal class PagerScrollListener(
    baseFragment: DivPager,
    private val items: f_2<DivItemBuilderResult>,
    private val divHolder: BindingContext,
    private val recyclerView: RecyclerView,
    private val visibilityTracker: VisibilityTracker
) : ViewPager2.OnPageChangeCallback() {

    private val divView: DivView = divHolder.divView

    /**
     * A value of -1 means no page has been selected yet, so the first selection ends no earlier
     * tracking.
     */
    private var lastPosition = -1
    private var scrolledDistance = 0

    init {
        divView.config
    }

    /**
     * Tracks visibility actions for each attached child, pairing it with the item at its adapter
     * position. A child with no adapter position (-1) ends the loop for the remaining children.
     */
    fun reportVisibleItems() {
        var index = 0
        while (index < recyclerView.childCount) {
            val child = recyclerView.getChildAt(index++) ?: throw IndexOutOfBoundsException()
            val adapterPosition = recyclerView.getChildAdapterPosition(child)
            if (adapterPosition == -1) return
            val item = items[adapterPosition]
            divView.div2Component.getVisibilityActionTracker()
                .trackVisibilityActions(divHolder.withResolver(item.expressionResolver), child, item.div)
        }
    }

    /**
     * Reports at once when children exist, or when the view is laid out with no layout pending.
     * Otherwise a one-shot listener removes itself and reports on the next layout pass.
     */
    fun reportVisibleItemsWhenLaidOut() {
        if (ChildViewIterator(recyclerView, 0).asSequence().count() > 0) {
            reportVisibleItems()
        } else if (ViewLayoutState.isLaidOut(recyclerView) && !recyclerView.isLayoutRequested) {
            reportVisibleItems()
        } else {
            recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View?, l: Int, t: Int, r: Int, b: Int, oldL: Int, oldT: Int, oldR: Int, oldB: Int) {
                    recyclerView.removeOnLayoutChangeListener(this)
                    reportVisibleItems()
                }
            })
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        // State 0 is ViewPager2's idle state, so visibility is reported once scrolling stops.
        if (state == 0) {
            reportVisibleItemsWhenLaidOut()
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        // Visible items are reported again after every twentieth of the layout width scrolled.
        val scrolledDistanceThreshold = (recyclerView.layoutManager?.width ?: 0) / 20
        // Offsets are summed across callbacks. With a 1080 px width the threshold is 54, so
        // offsets of 30 and then 30 reach 60, which triggers a report and resets the sum. A
        // missing layout manager makes the threshold 0, so any positive offset reports.
        scrolledDistance += positionOffsetPixels
        if (scrolledDistance > scrolledDistanceThreshold) {
            scrolledDistance = 0
            reportVisibleItemsWhenLaidOut()
        }
    }

    override fun onPageSelected(position: Int) {
        // Reporting runs even when the same page is selected again; only the tracking switch below
        // is skipped.
        reportVisibleItemsWhenLaidOut()
        if (position == lastPosition) return
        visibilityTracker.run {
            if (lastPosition != -1) {
                divView.endTrackingPagerItem(this)
                // The logger and the resolver are looked up but not used further.
                divView.div2Component.getDivLogger()
                items[position].expressionResolver
            }
            val div = items[position].div
            if (BaseContractController.isViewDisappearCallbackConfigured(div.div)) {
                divView.trackPagerItem(this, div)
            }
            lastPosition = position
        }
    }
}
