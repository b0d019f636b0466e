package app.ui.touch

import app.viewcompat.ElevationHelper
import app.viewcompat.ViewState

import androidx.recyclerview.widget.N0_2
import androidx.recyclerview.widget.N_2
import androidx.recyclerview.widget.RecyclerView

import app.payment.ItemAdapter

class SwipeResetCallback(
    val adapter: ItemAdapter
) : N_2() {

    init {
        a = -1
    }

    /**
     * Resets the item view so a reused holder shows no leftover offset, fade or raised elevation.
     */
    override fun e(recyclerView: androidx.recyclerview.widget.RecyclerView, viewHolder: N0_2) {
        val view = viewHolder.itemView
        val originalElevation = view.getTag(2131362634)
        // Elevation is restored only when a Float was stored in the tag; the tag is cleared either
        // way.
        if (originalElevation is Float) {
            val viewMap = ViewState.viewMap
            ElevationHelper.setElevation(view, originalElevation as Float)
        }

        view.setTag(2131362634, null)
        view.translationX = 0f
        view.translationY = 0f

        viewHolder.itemView.alpha = 1.0f
    }
}
