// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): the div view with its reusable-view list for rebinding, and the view creator.
package binding

import android.view.View
import V9.h_2
import div.DivNode

class DivView {
    /** Views kept for reuse while rebinding, taken out by their div. */
    class ReusableList {
        private val views = ArrayList<Pair<DivNode, View>>()

        fun put(div: DivNode, view: View) {
            views.add(div to view)
        }

        fun take(div: DivNode): View? {
            val i = views.indexOfFirst { it.first.type == div.type }
            return if (i < 0) null else views.removeAt(i).second
        }
    }

    var currentRebindReusableList: ReusableList? = null
}

fun interface DivViewCreator {
    fun createView(div: DivNode, resolver: h_2): View
}
