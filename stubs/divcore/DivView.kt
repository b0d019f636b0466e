// Stand-in for DivKit (com.yandex.div, packages renamed by R8); DivKit is not served: the Div2View a card is bound to.
package divcore

import android.view.View
import com.yandex.div2.Div
import visibility.VisibilityTracker

open class DivView {
    val inputFocusTracker: Any? = null
    val config: Any? = null
    val div2Component: Div2Component = Div2Component()

    fun endTrackingPagerItem(tracker: VisibilityTracker) {}

    fun trackPagerItem(tracker: VisibilityTracker, div: Div) {}

    class Div2Component {
        fun getVisibilityActionTracker(): VisibilityActionTracker = VisibilityActionTracker()

        fun getDivLogger(): Any? = null
    }

    class VisibilityActionTracker {
        fun trackVisibilityActions(context: BindingContext, view: View, div: Div) {}
    }
}
