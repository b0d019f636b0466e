// Stand-in for the DivKit layout library bundled by an SDK (packages renamed M9 / k9; -3 is DivKit's constrained wrap_content height): its text input view with text-change listeners (n).
package k9

import android.content.Context
import android.text.Editable
import androidx.appcompat.widget.AppCompatEditText

class r(context: Context) : AppCompatEditText(context) {
    @JvmField val n: MutableList<(Editable?) -> Unit> = ArrayList()
}
