// Stand-in for DivKit (com.yandex.div, packages renamed by R8); DivKit is not served: the view helper telling whether a view has been laid out.
package viewstate

import android.view.View

object ViewLayoutState {
    fun isLaidOut(view: View): Boolean = false
}
