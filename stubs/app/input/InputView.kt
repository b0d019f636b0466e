// Stand-in for DivKit (com.yandex.div, packages renamed by R8); DivKit is not served: the DivInputView text field.
package app.input

import android.content.Context
import android.text.InputFilter
import android.widget.EditText

open class InputView(context: Context) : EditText(context) {
    fun setInputHint(hint: String) {}
}
