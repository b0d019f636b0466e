// Stand-in for the SberPay card SDK (spay.sdk, not served): the view binding of the try-again (no internet) sheet.
package app.payment2

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.dorlavan.remdoalarm.R

class TryAgainBinding private constructor(
    private val rootView: View,
    val primaryButton: TextView,
    val secondaryButton: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): TryAgainBinding {
            val root = inflater.inflate(R.layout.spay_fragment_try_again, null, false)
            return TryAgainBinding(
                root,
                root.requireViewById(R.id.spay_try_again_primary),
                root.requireViewById(R.id.spay_try_again_secondary),
            )
        }
    }
}
