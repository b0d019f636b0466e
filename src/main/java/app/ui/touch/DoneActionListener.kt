/*
 * Handles the keyboard's Done action for two kinds of editor: kind 0 reports the next list
 * position through a sort adapter, and any other kind clicks a view. Only the action id is checked
 * and the key event is ignored. True is returned only for Done, so other actions fall through to
 * default handling.
 */
package app.ui.touch

import app.focus.DoneHandler
import app.payment.ItemViewHolder

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.dorlavan.sortadapter.DoneEditText

import sortadapter.TextSortAdapter

import ru.evtatia.sdk.kassa.payments.contract.y_2

class DoneActionListener(
    val listener: Any,
    val kind: Int
) : TextView.OnEditorActionListener {

    override fun onEditorAction(tv: TextView, i: Int, e: KeyEvent?): Boolean = when (kind) {
        0 -> {
            var b = false
            if (i == EditorInfo.IME_ACTION_DONE) {
                val doneListener = (listener as DoneEditText).listener
                if (doneListener != null) {
                    val handler = doneListener as DoneHandler
                    val adapter = handler.adapter as TextSortAdapter<*>?
                    if (adapter != null) {
                        // move on to the item after the one whose input was completed
                        val nextPosition = handler.holder.adapterPosition + 1
                        // Example: a holder at position 3 reports 4; an unbound holder has
                        // position -1, so 0 is reported. Nothing happens when the handler has no
                        // adapter or the adapter has no position listener.
                        adapter.itemPositionListener?.onItemPosition(nextPosition)
                    }
                }
                b = true
            } else {
                DoneEditText.Companion
            }
            b
        }
        else -> {
            var b = false
            if (i == EditorInfo.IME_ACTION_DONE) {
                b = true
            }
            // The click is performed on l from j() of the y_2 listener, and only for Done.
            if (b) {
                (listener as y_2).j().l.performClick()
            }
            b
        }
    }
}
