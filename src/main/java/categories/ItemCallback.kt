package categories

import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import app.payment.ItemAdapter
import com.dorlavan.remdoalarm.R
import com.dorlavan.remdoalarm.category.CategoryFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Row events of the category editor: a tap on a row's colour opens the colour choice, a moved row
 * ends any editing in place.
 */
class ItemCallback(private val fragment: CategoryFragment) : ItemAdapter.Callback {

    override fun onItemClick(position: Int) {
        val context = fragment.requireContext()
        val adapter = fragment.adapter
        val colors = context.resources.obtainTypedArray(R.array.category_colors)
        val grid = GridLayout(context)
        grid.columnCount = 5
        val size = (48 * context.resources.displayMetrics.density).toInt()
        val padding = size / 6
        grid.setPadding(padding * 2, padding * 2, padding * 2, 0)
        val dialog = MaterialAlertDialogBuilder(context)
            .setTitle(R.string.category_color)
            .setView(grid)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        for (i in 0 until colors.length()) {
            val color = colors.getColor(i, 0)
            val swatch = ImageView(context)
            swatch.setImageResource(R.drawable.category_color_swatch)
            swatch.setColorFilter(color)
            swatch.setPadding(padding, padding, padding, padding)
            swatch.layoutParams = ViewGroup.LayoutParams(size, size)
            swatch.setOnClickListener {
                // The row may have moved while the dialog was open, so the item is looked up again.
                if (position < adapter.visibleItems.size) {
                    adapter.visibleItems[position].color = color
                    adapter.notifyItemChanged(position)
                }
                dialog.dismiss()
            }
            grid.addView(swatch)
        }
        colors.recycle()
        dialog.show()
    }

    override fun onItemMoved(from: Int, to: Int) {
        // The focused name field may now belong to another row; editing ends with the move.
        fragment.activity?.currentFocus?.clearFocus()
    }
}
