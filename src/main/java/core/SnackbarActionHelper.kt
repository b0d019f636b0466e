package core

import android.view.View

/**
 * Action of an "OK" Snackbar: the Snackbar dismisses itself on the click, nothing else is done.
 */
object SnackbarActionHelper : View.OnClickListener {
    override fun onClick(v: View) {
    }
}
