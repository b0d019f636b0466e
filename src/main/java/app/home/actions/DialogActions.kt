package app.home.actions

import android.content.DialogInterface

/**
 * Button listeners shared by the confirmation dialogs of the lists.
 */
object DialogActions {
    /** The cancel button: closes the dialog and changes nothing. */
    @JvmField
    val dismiss = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
}
