package util

import android.view.View
import com.google.android.material.snackbar.Snackbar

object ViewUtils {
    /** Shows the text in a long Snackbar over the view. */
    @JvmStatic
    fun showMessage(view: View, text: String) {
        Snackbar.make(view, text, Snackbar.LENGTH_LONG).show()
    }
}
