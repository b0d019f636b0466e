/*
 * Bottom sheet fragment showing two payment-method cards. It builds its binding by hand from an
 * inflated layout, takes its view model factory from the payment subcomponent when one exists, and
 * sends card clicks to PaymentClickListener with index 0 or 1.
 */
package app.payment2

import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings

import spay.sdk.view.SPayButton
import com.dorlavan.remdoalarm.R

class PaymentMethodFragment : BaseBottomSheetFragment<PaymentMethodViewModel, PaymentTwoCardBinding>() {

    override fun createBinding(): PaymentTwoCardBinding {
        val view = layoutInflater.inflate(R.layout.spay_fragment_payment_method, null, false)
        // missingId always names the view about to be checked, so when a lookup fails it holds the
        // id of exactly the absent view.
        var missingId = R.id.spay_pm_logo
        if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.spay_pm_logo) != null) {
            missingId = R.id.spay_pm_title
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.spay_pm_title) != null) {
                missingId = R.id.spay_pm_first_card
                val firstCard = ViewBindings.findChildViewById<CardView>(view, R.id.spay_pm_first_card)
                if (firstCard != null) {
                    missingId = R.id.spay_pm_second_card
                    val secondCard = ViewBindings.findChildViewById<CardView>(view, R.id.spay_pm_second_card)
                    if (secondCard != null) {
                        missingId = R.id.spay_pm_first_text
                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.spay_pm_first_text) != null) {
                            missingId = R.id.spay_pm_second_text
                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.spay_pm_second_text) != null) {
                                // Only the two cards are kept in the binding; the logo, title and
                                // texts are checked for presence but not stored. The root cast
                                // throws ClassCastException if the layout root is not a
                                // FrameLayout.
                                return PaymentTwoCardBinding(view as FrameLayout, firstCard, secondCard)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if only the second text is
        // absent, the message carries that view's resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override val viewModelClass: Class<PaymentMethodViewModel>
        get() {
        return PaymentMethodViewModel::class.java
    }

    override fun injectDependencies() {
        val component = SPayButton.paymentSubComponent
        // With no subcomponent set, viewModelFactory is left as it was.
        if (component != null) {
            viewModelFactory = (component as PaymentComponent).confirmFlow.get() as MapViewModelFactory
        }
    }

    override fun setupListeners() {
        // Index 0 marks the top card and index 1 the bottom card.
        binding.topCard.setOnClickListener(PaymentClickListener(this, 0))
        binding.bottomCard.setOnClickListener(PaymentClickListener(this, 1))
    }
}
