/*
 * An EditText that finishes input with the Done IME action and keeps a TaggedTextWatcher on its
 * own text. The init block attaches the watcher, the Done action, the raw input type and a
 * DoneActionListener. setText(String) detaches that watcher around the write, so code that sets
 * text does not reach it.
 */
package com.dorlavan.sortadapter

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import app.edit.TaggedTextWatcher
import app.ui.touch.DoneActionListener
import app.ui.touch.OnEditTextListener

class DoneEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    companion object {
        private const val DEFAULT_IME_FLAGS =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
    }

    @JvmField
    var listener: OnEditTextListener? = null

    @JvmField
    val textWatcher: TaggedTextWatcher = TaggedTextWatcher(this, 3)

    init {
        addTextChangedListener(textWatcher)
        imeOptions = EditorInfo.IME_ACTION_DONE
        // setRawInputType changes only the input type, leaving the key listener as it is.
        setRawInputType(DEFAULT_IME_FLAGS)
        setOnEditorActionListener(DoneActionListener(this, 0))
    }

    fun setOnEditTextListener(listener: OnEditTextListener) {
        this.listener = listener
    }

    /**
     * Clearing both focus flags stops the field gaining focus by touch or by key; the text itself
     * stays unchanged.
     */
    fun setReadOnly(isReadOnly: Boolean): Unit = isReadOnly.let { flag ->
        setFocusable(!flag)
        setFocusableInTouchMode(!flag)
    }

    // Replaces the text without notifying the text watcher.
    fun setText(newValue: String): Unit {
        val textWatcher = textWatcher
        removeTextChangedListener(textWatcher)
        // The cast picks the platform setText overload; without it this call would recurse into
        // this method.
        setText(newValue as CharSequence)
        // Re-adding is required, or later user edits would no longer reach the watcher.
        addTextChangedListener(textWatcher)
    }
}
