package com.dorlavan.remdoalarm.smallclass.dachshundtab

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/**
 * TabLayout whose indicator follows a ViewPager2 like a dachshund: while the pages scroll, its
 * leading edge runs ahead in the first half and its trailing edge catches up in the second.
 */
class DachshundTabLayout(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val indicatorHeight = 3 * resources.displayMetrics.density
    private val indicator = RectF()
    private var pager: ViewPager2? = null
    private var position = 0
    private var offset = 0f

    init {
        setSelectedTabIndicatorHeight(0)
        setWillNotDraw(false)
    }

    fun setupViewPager(viewPager: ViewPager2) {
        pager = viewPager
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                this@DachshundTabLayout.position = position
                offset = positionOffset
                invalidate()
            }
        })
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pager == null) return
        val strip = getChildAt(0) as? ViewGroup ?: return
        val from = strip.getChildAt(position) ?: return
        val to = strip.getChildAt(position + 1)
        var left = from.left.toFloat()
        var right = from.right.toFloat()
        if (to != null && offset > 0f) {
            val lead = minOf(1f, offset * 2f)
            val trail = maxOf(0f, offset * 2f - 1f)
            left += (to.left - from.left) * trail
            right += (to.right - from.right) * lead
        }
        paint.color = tabTextColors?.getColorForState(intArrayOf(android.R.attr.state_selected), 0) ?: 0
        indicator.set(left, height - indicatorHeight, right, height.toFloat())
        canvas.drawRoundRect(indicator, indicatorHeight / 2, indicatorHeight / 2, paint)
    }
}
