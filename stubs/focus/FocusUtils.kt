// Stand-in for DivKit (the div-view library the app bundles; not served): takes the focus off a view and hides the keyboard it opened.
package focus

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object FocusUtils {
    @JvmStatic
    fun releaseFocus(view: View) {
        view.clearFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
