// Stand-in for the SberPay card SDK (spay.sdk / app.payment2): the composite card-logo view of a saved-card row (b, c, d = its logo layers).
package spay.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

class CardLogoCompositeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    @JvmField val b: ImageView = ImageView(context)
    @JvmField val c: ImageView = ImageView(context)
    @JvmField val d: ImageView = ImageView(context)

    /** The logo layers under the names the order screen uses: image, shimmer, placeholder. */
    val logoImage: ImageView get() = b
    val shimmer: ImageView get() = c
    val placeholder: ImageView get() = d
}
