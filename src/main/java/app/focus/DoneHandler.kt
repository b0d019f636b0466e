package app.focus

import androidx.recyclerview.widget.RecyclerView
import app.payment.ItemAdapter
import app.payment.ItemViewHolder
import app.ui.touch.OnEditTextListener

/**
 * Listener of a category name typed in a DoneEditText: the text goes into the row's category;
 * Done (DoneActionListener kind 0) moves on through [adapter] to the row after [holder].
 */
class DoneHandler(@JvmField val adapter: ItemAdapter?, @JvmField val holder: ItemViewHolder) : OnEditTextListener {
    override fun onTextEdited(text: String) {
        val position = holder.adapterPosition
        if (adapter != null && position != RecyclerView.NO_POSITION) {
            adapter.visibleItems[position].name = text
        }
    }
}
