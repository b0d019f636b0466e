package app.edit

import android.content.DialogInterface

/** Negative button of the editor's dialogs: closes the dialog, nothing else. */
object CancelAction : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
