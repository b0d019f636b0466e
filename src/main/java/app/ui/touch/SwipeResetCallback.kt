/*
 * Lets RecyclerView rows be reordered by dragging through ItemTouchHelper, and restores each row's
 * look when the drag ends. Each move is forwarded to the adapter at once, so the adapter's order
 * changes step by step during a drag.
 */
package app.ui.touch

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import app.payment.ItemAdapter

class SwipeResetCallback(
    val adapter: ItemAdapter
) : ItemTouchHelper.Callback() {

    // Rows move up and down only; they are not swiped away.
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning true tells ItemTouchHelper the move was applied, so it keeps tracking the row
        // at its new position.
        adapter.moveItem(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    /**
     * Never called, since the movement flags allow no swipe direction.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    // A drag starts from the row's handle (TouchDragListener kind 0), not from a long press on the
    // name field.
    override fun isLongPressDragEnabled(): Boolean = false

    /**
     * Puts back the elevation that ItemTouchHelper saved under its tag before lifting the row,
     * then clears the tag and the translation left by the drag. The tag is checked as a Float, so
     * a missing value leaves the elevation unchanged. Alpha is set back to fully opaque.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        val view = viewHolder.itemView
        val originalElevation = view.getTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation)
        if (originalElevation is Float) {
            ViewCompat.setElevation(view, originalElevation)
        }

        view.setTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation, null)
        view.translationX = 0f
        view.translationY = 0f

        viewHolder.itemView.alpha = 1.0f
    }
}
