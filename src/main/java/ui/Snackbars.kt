/*
 * Shows the given text as a long Material Snackbar on the given view.
 */
package ui

import android.view.View
import com.google.android.material.snackbar.Snackbar

object Snackbars {
    @JvmStatic
    fun show(view: View, text: String) {
        Snackbar.make(view, text, Snackbar.LENGTH_LONG).show()
    }
}
