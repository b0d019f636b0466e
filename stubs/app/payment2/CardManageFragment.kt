// Stand-in for the SberPay card SDK (spay.sdk, not served): the card-management sheet: a dialog about the card to manage; closing it runs the close callback.
package app.payment2

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dorlavan.remdoalarm.R

class CardManageFragment : DialogFragment() {
    private var onClose: (() -> Unit)? = null

    fun setOnCloseCallback(callback: () -> Unit) {
        onClose = callback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.spay_card_manage_text, arguments?.getString(APPLY_ID).orEmpty()))
            .setPositiveButton(android.R.string.ok, null)
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onClose?.invoke()
    }

    companion object {
        const val APPLY_ID = "APPLY_ID"
        const val CLOSE_ON_DONE = "CLOSE_ON_DONE"
    }
}
