// Stand-in for the SberPay card SDK (spay.sdk, not served): the view binding of the payment-failure sheet.
package app.payment2

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.dorlavan.remdoalarm.R

class FailureBinding private constructor(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FailureBinding =
            FailureBinding(inflater.inflate(R.layout.spay_fragment_failure, null, false))
    }
}
