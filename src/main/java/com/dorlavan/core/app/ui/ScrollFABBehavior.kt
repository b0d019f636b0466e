/*
 * Slides the floating action button down by a fixed threshold while content scrolls down and back
 * to its resting place when it scrolls up. The behavior accepts every nested scroll and leaves
 * flings to the scrolling view. The animating flag lets only one slide start at a time; the
 * animator listener is built with this behavior and so gets access to it.
 */
package com.dorlavan.core.app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import anim.ScrollAnimatorListener
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ironsource.mediationsdk.B_2

class ScrollFABBehavior(context: Context, attrs: AttributeSet) : FloatingActionButton.Behavior() {

    /**
     * Computed on first use by B_2(1), then read as a Number and used as the translationY in
     * pixels.
     */
    private val scrollThreshold by lazy(B_2(1))

    var animating = false

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: FloatingActionButton,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int,
    ): Boolean {
        // Accepting every axis means horizontal scrolls also reach onNestedPreScroll, where dy of
        // 0 counts as not scrolling down and slides the button back to 0.
        return true
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: FloatingActionButton,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int,
    ) {
        if (!animating) {
            val scrollingDown = dy > 0

            // View.animate() returns the same animator for the view, so the duration and listener
            // set here apply to the translation started below.
            child.animate().apply {
                duration = 500L
                setListener(ScrollAnimatorListener(this@ScrollFABBehavior))
            }

            // Set before the translation starts so later pre-scroll events skip until the flag is
            // cleared.
            animating = true

            // The button itself is the view that is moved.
            val movedView: View? = child
            if (scrollingDown) {
                movedView!!.animate().translationY((scrollThreshold as Number).toFloat())
            } else {
                movedView!!.animate().translationY(0f)
            }
        }
    }

    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout,
        child: FloatingActionButton,
        target: View,
        velocityX: Float,
        velocityY: Float,
    ): Boolean {
        // Returning false leaves every fling to the scrolling view.
        return false
    }

    override fun onNestedFling(
        coordinatorLayout: CoordinatorLayout,
        child: FloatingActionButton,
        target: View,
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean,
    ): Boolean {
        return false
    }

}
