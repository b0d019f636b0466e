// Stand-in for the YooMoney GUI kit's slide pager (not served): an adapter with a page count, a current page and page listeners.
package slides

import android.content.Context
import android.widget.FrameLayout
import ru.evtatia.sdk.gui.widget.pager.c_2

class SlidePager(context: Context) : FrameLayout(context) {
    fun interface Adapter {
        fun count(): Int
    }

    var adapter: Adapter? = null
    private val listeners = ArrayList<c_2>()
    var currentItem = 0
        private set

    fun addPageListener(listener: c_2) {
        listeners.add(listener)
    }

    fun setCurrentItem(item: Int) {
        currentItem = item
        listeners.forEach { it.onPageSelected(item) }
    }
}
