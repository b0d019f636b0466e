// Stand-in for the SberPay card SDK (spay.sdk, not served): the view binding of the no-cards sheet (root and the card that closes it).
package app.payment2

import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding

class FragmentCardBinding(private val rootView: FrameLayout, val cardContainer: CardView) : ViewBinding {
    override fun getRoot(): View = rootView
}
