// Stand-in for DivKit (the div-view library the app bundles; not served): a text view that ends cut text with its own ellipsis (this stand-in cuts at the end and keeps the ellipsis text).
package widgets

import android.content.Context
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView

open class EllipsizingTextView(context: Context) : AppCompatTextView(context) {
    var ellipsis: CharSequence = "…"
        private set

    fun setEllipsis(ellipsis: CharSequence) {
        this.ellipsis = ellipsis
        this.ellipsize = TextUtils.TruncateAt.END
    }
}
