// Stand-in for the SberPay card SDK (spay.sdk, not served): the view binding of the order sheet (fragment_mandatory_bnpl): pay buttons, card, user, merchant, BNPL button, texts.
package app.payment2

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.dorlavan.remdoalarm.R
import com.google.android.material.imageview.ShapeableImageView
import spay.sdk.view.BnplButtonCompositeView
import spay.sdk.view.CardLogoCompositeView

/**
 * Binds the order sheet's views once in the constructor with requireViewById, so a missing id
 * throws IllegalArgumentException, unlike generated view bindings, whose bind throws
 * NullPointerException naming the missing id.
 */
class UiState private constructor(private val rootView: View) : ViewBinding {
    /** The included user header: greeting and icon. */
    class UserHeader(val nameText: TextView, val iconImage: ShapeableImageView)

    val chooseCardButton: View = rootView.requireViewById(R.id.spay_choose_card_button)
    val payWithCardButton: View = rootView.requireViewById(R.id.spay_pay_with_card_button)
    val payWithBnplButton: View = rootView.requireViewById(R.id.spay_pay_with_bnpl_button)
    val cardNameText: TextView = rootView.requireViewById(R.id.spay_card_name_text)
    val cardNumberText: TextView = rootView.requireViewById(R.id.spay_card_number_text)
    val cardLogo: CardLogoCompositeView = rootView.requireViewById(R.id.spay_card_logo)
    val userHeader = UserHeader(rootView.requireViewById(R.id.spay_user_name_text), rootView.requireViewById(R.id.spay_user_icon_image))
    val merchantLogo: CardLogoCompositeView = rootView.requireViewById(R.id.spay_merchant_logo)
    val merchantNameText: TextView = rootView.requireViewById(R.id.spay_merchant_name_text)
    val bnplButton: BnplButtonCompositeView = rootView.requireViewById(R.id.spay_bnpl_button)
    val bnplInfoText: TextView = rootView.requireViewById(R.id.spay_bnpl_info_text)
    val primaryInfoText: TextView = rootView.requireViewById(R.id.spay_primary_info_text)
    val secondaryInfoText: TextView = rootView.requireViewById(R.id.spay_secondary_info_text)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): UiState = UiState(view)
    }
}
