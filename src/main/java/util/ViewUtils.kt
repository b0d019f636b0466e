package util

import android.view.View
import ui.Snackbars

object ViewUtils {
    /** Shows the text in a long Snackbar over the view. */
    @JvmStatic
    fun showMessage(view: View, text: String) = Snackbars.show(view, text)
}
