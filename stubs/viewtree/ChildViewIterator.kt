// Stand-in for DivKit (com.yandex.div, packages renamed by R8); DivKit is not served: the iterator over a ViewGroup's children.
package viewtree

import android.view.View
import android.view.ViewGroup

class ChildViewIterator(private val group: ViewGroup, private var index: Int) : Iterator<View> {
    override fun hasNext(): Boolean = false

    override fun next(): View = throw NoSuchElementException()
}
