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
}
