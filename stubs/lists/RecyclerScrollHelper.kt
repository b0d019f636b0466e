// Stand-in for DivKit (Yandex div layouts, packages renamed by R8; not served): a recycler container and the scroll helper it gets once its RecyclerView exists.
package lists

import androidx.recyclerview.widget.RecyclerView

class RecyclerContainer {
    var recyclerView: RecyclerView? = null
}

class RecyclerScrollHelper(val recyclerView: RecyclerView, val container: RecyclerContainer)
