package app.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.category.Category
import app.ui.touch.SwipeResetCallback
import com.dorlavan.remdoalarm.R
import sortadapter.TextSortAdapter

/**
 * The rows of the category editor, in the order they will be saved.
 */
class ItemAdapter : TextSortAdapter<ItemViewHolder>() {

    /** The categories shown, edited in place; saved in this order. */
    val visibleItems = ArrayList<Category>()

    /** Told when a row's colour is tapped. */
    var itemCallback: Callback? = null

    /** Told when a row has been dragged to another place. */
    var moveCallback: Callback? = null

    val touchHelper = ItemTouchHelper(SwipeResetCallback(this))

    override fun getItemTouchHelper(): ItemTouchHelper = touchHelper

    override fun getEditText(holder: RecyclerView.ViewHolder): EditText = (holder as ItemViewHolder).nameView

    fun setData(categories: List<Category>) {
        visibleItems.clear()
        visibleItems.addAll(categories)
        notifyDataSetChanged()
    }

    /** Adds an empty category at [position] and gives its name field the focus. */
    fun insertData(position: Int) {
        visibleItems.add(position, Category(-1, position, "", 0))
        notifyItemInserted(position)
        itemPositionListener?.onItemPosition(position)
    }

    fun moveItem(from: Int, to: Int) {
        val item = visibleItems.removeAt(from)
        visibleItems.add(to, item)
        notifyItemMoved(from, to)
        moveCallback?.onItemMoved(from, to)
    }

    override fun getItemCount(): Int = visibleItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.category_item, parent, false)
        return ItemViewHolder(view, this)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(visibleItems[position])
    }

    interface Callback {
        fun onItemClick(position: Int)
        fun onItemMoved(from: Int, to: Int)
    }
}
