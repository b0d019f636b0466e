/*
 * Sets up a list with a default item animator and a LinearLayoutManager, then wires each adapter
 * it receives to drag support and position callbacks. When it is given a TextSortAdapter, it
 * attaches that adapter's ItemTouchHelper to itself. It also installs a listener that scrolls to
 * each reported position and then posts an ItemPositionRunnable for it.
 */
package com.dorlavan.shared_lib.sortadapter

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import sortadapter.ItemPositionRunnable
import sortadapter.TextSortAdapter

class SortRecyclerView(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    init {
        itemAnimator = DefaultItemAnimator()
        layoutManager = LinearLayoutManager(this.context)
    }

    @Suppress("UNCHECKED_CAST")
    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        if (adapter == null) return

        // Only TextSortAdapter instances may be passed; any other non-null adapter fails this cast
        // after super.setAdapter has already stored it.
        val textAdapter = adapter as TextSortAdapter<*>
        textAdapter.getItemTouchHelper().attachToRecyclerView(this)
        textAdapter.itemPositionListener = object : TextSortAdapter.OnItemPositionListener {
            override fun onItemPosition(position: Int) {
                scrollToPosition(position)
                // Posting delays the runnable until the queued messages ahead of it have run, so
                // it comes after the scroll request above.
                post(ItemPositionRunnable(this@SortRecyclerView, position, textAdapter))
            }
        }
    }

}
