// Stand-in for the SberPay card SDK (spay.sdk, not served): the view binding of the SDK's included user header (logo).
package app.layout

import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding

class HeaderBinding(private val rootView: View, val spayIvLogo: ImageView?) : ViewBinding {
    override fun getRoot(): View = rootView
}
