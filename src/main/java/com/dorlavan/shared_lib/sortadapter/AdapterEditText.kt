/*
 * Wraps an EditText so that each text change goes to an optional OnTextChangeListener as the full
 * current string, and the keyboard's Done action calls onClear. The inner TextChangeWatcher is
 * registered once in init and reads the outer listener field on each call, so a listener set later
 * still receives changes. setText(String) takes the watcher off around the replacement, and
 * setReadOnly only switches focusability.
 */
package com.dorlavan.shared_lib.sortadapter

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo

import androidx.appcompat.widget.AppCompatEditText

class AdapterEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    var listener: OnTextChangeListener? = null

    lateinit var textWatcher: TextChangeWatcher

    init {
        textWatcher = TextChangeWatcher()
        addTextChangedListener(textWatcher)
        imeOptions = EditorInfo.IME_ACTION_DONE
        setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)

        // Only the Done action id calls onClear; returning false leaves the action unconsumed, so
        // the platform's default handling for it still runs.
        setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                listener?.onClear()
            }
            false
        }
    }


    fun setOnAdapterEditTextListener(listener: OnTextChangeListener) {
        this.listener = listener
    }

    fun setReadOnly(readOnly: Boolean) {
        // Both focus flags are cleared so neither a tap nor keyboard navigation can give focus,
        // while setText can still change the shown text.
        isFocusable = !readOnly
        isFocusableInTouchMode = !readOnly
    }

    // Replaces the text without notifying the listener.
    fun setText(text: String) {
        // The watcher must be detached before super.setText and added back after it; otherwise
        // onTextChanged would report the new text to the listener.
        removeTextChangedListener(textWatcher)
        super.setText(text)
        addTextChangedListener(textWatcher)
    }

    companion object { const val DEFAULT_VALUE = 0 }

    inner class TextChangeWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // This runs on every edit, such as each keystroke, and passes the whole text rather
            // than the changed span.
            listener?.onTextEdited(s.toString())
        }

        override fun afterTextChanged(editable: Editable) {}
    }

    interface OnTextChangeListener {
        fun onTextEdited(text: String)
        fun onClear()
    }
}
