/*
 * A Material TextInputLayout that inflates its own inner field and configures it from custom
 * attributes. The attributes add input-type flags, may install a dismiss listener for editor
 * actions, and may make the field non-focusable. The layout then copies its id onto the field and
 * adds a clear-text icon to single-line fields. setInputError turns error display on or off from a
 * provider's result.
 */
package com.dorlavan.textinput

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import com.dorlavan.remdoalarm.R
import com.google.android.material.textfield.TextInputLayout
import errors.ErrorTextProvider
import input.EditorActionDismissListener
import input.InputLayoutStyleable

class InputLayout(context: Context, attrs: AttributeSet?) : TextInputLayout(context, attrs) {

    companion object {
        private const val DEFAULT_FLAGS = 0
    }

    init {
        // This must run before any editText access, since getEditText asserts non-null.
        LayoutInflater.from(context).inflate(R.layout.text_input_layout, this)
        val styleable = context.theme.obtainStyledAttributes(
            attrs,
            InputLayoutStyleable.ATTRS,
            DEFAULT_FLAGS,
            DEFAULT_FLAGS
        )
        try {
            // OR adds the attribute's flags to the existing type; cap-sentences is added when the
            // attribute is absent.
            editText.inputType = editText.inputType or styleable.getInt(
                0,
                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            )
            val imeOptions = styleable.getResourceId(
                1,
                -1
            )
            // Any resource id installs the listener; the id's value is otherwise unused.
            if (imeOptions != -1) {
                editText.setOnEditorActionListener(EditorActionDismissListener())
            }
            if (styleable.getBoolean(2, false)) {
                editText.isFocusable = false
                editText.isCursorVisible = false
            }
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            styleable.recycle()
        }
        editText.id = id
        // Multi-line fields get no clear-text icon.
        if (endIconMode == END_ICON_NONE &&
            (editText.inputType and InputType.TYPE_TEXT_FLAG_MULTI_LINE) == DEFAULT_FLAGS
        ) {
            endIconMode = END_ICON_CLEAR_TEXT
        }
    }

    /**
     * This throws if the inflated layout holds no EditText.
     */
    override fun getEditText(): EditText = super.getEditText()!!

    fun setInputError(textError: ErrorTextProvider) {
        val errorText: CharSequence? = textError.invoke()
        // Any non-null text enables error display, including an empty one.
        isErrorEnabled = errorText?.let { true } ?: false
        error = errorText
    }
}
