// Stand-in for the DivKit layout library bundled by an SDK (packages renamed M9 / k9; -3 is DivKit's constrained wrap_content height): its multi-line text input view (j_3 = the line count it is laid out with).
package M9

import android.content.Context
import androidx.appcompat.widget.AppCompatEditText

class r(context: Context) : AppCompatEditText(context) {
    @JvmField var j_3: Int = 1
}
