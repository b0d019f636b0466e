// Stand-in for the SberPay card SDK (spay.sdk / app.payment2): the card-logo loader that fills a CardLogoCompositeView from a logo URL.
package spay.sdk.view

import android.widget.ImageView

class b_2 {
    object a_2 {
        fun a(view: CardLogoCompositeView, logoUrl: String?, first: ImageView, second: ImageView, third: ImageView) {}
    }
}
