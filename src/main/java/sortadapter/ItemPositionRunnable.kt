package sortadapter

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Moves the focus into the text field of the row at [position] and opens the keyboard. Posted
 * after the list has scrolled there, so the row is laid out; does nothing when it is not.
 */
class ItemPositionRunnable(
    private val recyclerView: RecyclerView,
    private val position: Int,
    private val adapter: TextSortAdapter<*>
) : Runnable {
    override fun run() {
        val holder = recyclerView.findViewHolderForAdapterPosition(position) ?: return
        val editText = adapter.getEditText(holder)
        if (editText.requestFocus()) {
            editText.setSelection(editText.text.length)
            val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
