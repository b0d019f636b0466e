// Stand-in for the SberPay card SDK (spay.sdk, not served): the loading sheet: shows the text passed under "LoadingText" (or the text its state collector hands it).
package app.payment2

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PaymentLoadingFragment : BottomSheetDialogFragment() {
    private var textView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            text = arguments?.getString("LoadingText")
            textView = this
        }

    fun showText(text: CharSequence?) {
        textView?.text = text
    }
}
