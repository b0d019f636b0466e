// Stand-in for the SberPay card SDK (spay.sdk, not served): puts a logo into a logo view: the shimmer is hidden; without an address the placeholder shows, with one the image
// view shows and keeps the address as its description (this stand-in does not download images).
package spay.sdk.view.logo

import android.view.View
import android.widget.ImageView

object LogoLoader {
    @JvmStatic
    fun load(view: View, logoUrl: String?, image: ImageView, shimmer: View, placeholder: View) {
        shimmer.visibility = View.GONE
        val hasLogo = !logoUrl.isNullOrBlank()
        placeholder.visibility = if (hasLogo) View.GONE else View.VISIBLE
        image.visibility = if (hasLogo) View.VISIBLE else View.GONE
        image.contentDescription = logoUrl
        view.visibility = View.VISIBLE
    }
}
