package com.dorlavan.remdoalarm.databinding

import android.view.View
import com.dorlavan.remdoalarm.R
import com.dorlavan.shared_lib.sortadapter.SortRecyclerView

/**
 * Views of layout fragment_category.
 */
class FrCategoryListBinding(val root: View, val recyclerView: SortRecyclerView) {
    companion object {
        @JvmStatic
        fun bind(view: View): FrCategoryListBinding {
            val recyclerView = view.findViewById<SortRecyclerView>(R.id.recyclerView)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView))
            return FrCategoryListBinding(view, recyclerView)
        }
    }
}
