// Stand-in for the YooMoney GUI kit (ru.evtatia.sdk.gui, not served): the page indicator, the pager it follows (a_2: count, h = select page, f = attach indicator) and its page listener (c_2).
package ru.evtatia.sdk.gui.widget.pager

import android.content.Context
import android.view.View

class CirclePageIndicator(context: Context) : View(context)

interface a_2 {
    fun getCount(): Int

    fun h(i: Int)

    fun f(indicator: CirclePageIndicator)
}

class c_2(val pager: a_2) {
    var page = 0
        private set

    fun onPageSelected(position: Int) {
        page = position
    }
}
