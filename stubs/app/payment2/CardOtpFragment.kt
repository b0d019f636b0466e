// Stand-in for the SberPay card SDK (spay.sdk, not served): the one-time-code sheet: a dialog naming the phone the code goes to; closing it runs the callback.
package app.payment2

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dorlavan.remdoalarm.R

class CardOtpFragment : DialogFragment() {
    private var callback: (() -> Unit)? = null

    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.spay_card_otp_text, arguments?.getString(Key.OTP_PHONE_NUMBER_KEY).orEmpty()))
            .setPositiveButton(android.R.string.ok, null)
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.invoke()
    }
}
