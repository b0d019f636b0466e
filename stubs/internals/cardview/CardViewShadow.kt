// Stand-in for androidx.cardview's private CardView members that R8 merged into app.dispatch5.MultiRoleHolder
// (e = shadow bounds, d = content padding, a = the bridge to View.setPadding); they are private to androidx, so
// this lives outside the androidx packages.
package internals.cardview

import android.graphics.Rect
import androidx.cardview.widget.CardView
import java.util.WeakHashMap

private val shadowBounds = WeakHashMap<CardView, Rect>()
private val appliedPadding = WeakHashMap<CardView, Rect>()

val CardView.e: Rect
    get() = shadowBounds.getOrPut(this) { Rect() }

val CardView.d: Rect
    get() = Rect(contentPaddingLeft, contentPaddingTop, contentPaddingRight, contentPaddingBottom)

object CardViewShadow {
    /** The padding last applied through [a]. */
    fun padding(card: CardView): Rect? = appliedPadding[card]

    @JvmStatic
    fun a(card: CardView, left: Int, top: Int, right: Int, bottom: Int) {
        appliedPadding[card] = Rect(left, top, right, bottom)
    }
}
