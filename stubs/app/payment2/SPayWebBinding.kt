// Stand-in for the SberPay card SDK (spay.sdk, not served): the view binding of the web sheet.
package app.payment2

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding

class SPayWebBinding(
    private val rootView: RelativeLayout?,
    val closeButton: ImageView,
    val retryButton: TextView,
    val retryButtonBackground: CardView,
    val webView: WebView,
) : ViewBinding {
    override fun getRoot(): View = rootView!!
}
