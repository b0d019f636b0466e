// Stand-in for the YooKassa-style checkout SDK (ru.evtatia.sdk.kassa.payments): the swipeable payment-option row view (content + swipe menu, with its child views).
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

class SwipeMenuView(context: Context) : FrameLayout(context) {
    val image = ImageView(context)
    val primaryText = TextView(context)
    val secondaryText = TextView(context)
    val divider = View(context)
    val options = View(context)
    val delete = View(context)

    fun getContentContainer(): View = this

    fun getSwipeMenuContainer(): View = options
}
