package sortadapter

import android.widget.EditText
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter of a [com.dorlavan.shared_lib.sortadapter.SortRecyclerView]: rows are reordered with
 * its touch helper and each row has a text field that can take the focus.
 */
abstract class TextSortAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    /** Set by the list view; told which row should take the focus, e.g. a row just added. */
    var itemPositionListener: OnItemPositionListener? = null

    abstract fun getItemTouchHelper(): ItemTouchHelper

    /** The text field of a bound row. */
    abstract fun getEditText(holder: RecyclerView.ViewHolder): EditText

    interface OnItemPositionListener {
        fun onItemPosition(position: Int)
    }
}
