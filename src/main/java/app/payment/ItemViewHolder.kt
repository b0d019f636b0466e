package app.payment

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.category.Category
import app.ui.touch.TouchDragListener
import com.dorlavan.remdoalarm.R
import com.dorlavan.shared_lib.sortadapter.AdapterEditText

/**
 * One row of the category editor: drag handle, colour and the name edited in place.
 */
class ItemViewHolder(itemView: View, private val adapter: ItemAdapter) :
    RecyclerView.ViewHolder(itemView), AdapterEditText.OnTextChangeListener {

    val dragView: ImageView = itemView.findViewById(R.id.category_drag)!!
    val colorView: ImageView = itemView.findViewById(R.id.category_color)!!
    val nameView: AdapterEditText = itemView.findViewById(R.id.category_name)!!

    init {
        nameView.setOnAdapterEditTextListener(this)
        dragView.setOnTouchListener(TouchDragListener(0, adapter.touchHelper, this))
        colorView.setOnClickListener {
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                adapter.itemCallback?.onItemClick(bindingAdapterPosition)
            }
        }
    }

    fun bind(category: Category) {
        nameView.setText(category.name)
        // The name of "no category" comes from the resources and is not edited.
        nameView.setReadOnly(category.id == 0L)
        val swatch = colorView.drawable.mutate() as GradientDrawable
        swatch.setColor(if (category.color != 0) category.color else 0xFF9E9E9E.toInt())
    }

    override fun onTextEdited(text: String) {
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
            adapter.visibleItems[bindingAdapterPosition].name = text
        }
    }

    override fun onClear() {
        // Done on the keyboard moves on to the next row, as in the other sort lists.
        if (bindingAdapterPosition != RecyclerView.NO_POSITION && bindingAdapterPosition + 1 < adapter.itemCount) {
            adapter.itemPositionListener?.onItemPosition(bindingAdapterPosition + 1)
        } else {
            nameView.clearFocus()
        }
    }
}
