package app.payment2

import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings

import spay.sdk.view.SPayButton

class PaymentMethodFragment : BaseBottomSheetFragment<PaymentMethodViewModel, PaymentTwoCardBinding>() {

    /**
     * The layout is inflated without a parent. Six child views are checked in a fixed order, and
     * missingId holds the one being checked, so the exception names the first view that is absent.
     */
    override fun createBinding(): PaymentTwoCardBinding {
        val view = layoutInflater.inflate(2131558826, null, false)
        var missingId = 2131361903
        if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131361903) != null) {
            missingId = 2131362058
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362058) != null) {
                missingId = 2131363042
                val firstCard = ViewBindings.findChildViewById<CardView>(view, 2131363042)
                if (firstCard != null) {
                    missingId = 2131363043
                    val secondCard = ViewBindings.findChildViewById<CardView>(view, 2131363043)
                    if (secondCard != null) {
                        missingId = 2131363093
                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363093) != null) {
                            missingId = 2131363097
                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363097) != null) {
                                // Only the two cards are kept in the binding. A root that is not a
                                // FrameLayout throws ClassCastException.
                                return PaymentTwoCardBinding(view as FrameLayout, firstCard, secondCard)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override val viewModelClass: Class<PaymentMethodViewModel>
        get() {
        return PaymentMethodViewModel::class.java
    }

    override fun injectDependencies() {
        val component = SPayButton.paymentSubComponent
        if (component != null) {
            // If there is no payment subcomponent, viewModelFactory keeps its previous value.
            viewModelFactory = (component as PaymentComponent).confirmFlow.get() as MapViewModelFactory
        }
    }

    /**
     * Index 0 belongs to the first card and 1 to the second, so these must match the listener's
     * branches.
     */
    override fun setupListeners() {
        binding.topCard.setOnClickListener(PaymentClickListener(this, 0))
        binding.bottomCard.setOnClickListener(PaymentClickListener(this, 1))
    }
}
