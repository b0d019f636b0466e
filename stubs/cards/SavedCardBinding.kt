// Stand-in for the SberPay card SDK (spay.sdk / app.payment2): the view binding of its saved-card row (saved_card): c_4 root card, d logo, e button,
// f card, g status icon, h card number, i name. The code built it as an R8-merged binding class
// named androidx.appcompat.widget.C1_2 (kind 4); no such androidx class exists.
package cards

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import spay.sdk.view.CardLogoCompositeView

class SavedCardBinding(
    @JvmField val c_4: CardView,
    @JvmField val d: CardLogoCompositeView,
    @JvmField val e: ConstraintLayout,
    @JvmField val f: CardView,
    @JvmField val g: AppCompatImageView,
    @JvmField val h: AppCompatTextView,
    @JvmField val i: AppCompatTextView,
    @JvmField val kind: Int,
)
