package app.payment2

import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView

import spay.sdk.view.SPayButton

class PaymentMethodFragment : BaseBottomSheetFragment<PaymentMethodViewModel, PaymentTwoCardBinding>() {

    /**
     * The layout is inflated without a parent. Six child views are checked in a fixed order, and
     * missingId holds the one being checked, so the exception names the first view that is absent.
     */
    override fun createBinding(): P0.a_2 {
        val view = layoutInflater.inflate(2131558826, null, false)
        var missingId = 2131361903
        if (androidx.appcompat.app.a_2.s<AppCompatImageView>(2131361903, view) != null) {
            missingId = 2131362058
            if (androidx.appcompat.app.a_2.s<AppCompatTextView>(2131362058, view) != null) {
                missingId = 2131363042
                val firstCard = androidx.appcompat.app.a_2.s<CardView>(2131363042, view)
                if (firstCard != null) {
                    missingId = 2131363043
                    val secondCard = androidx.appcompat.app.a_2.s<CardView>(2131363043, view)
                    if (secondCard != null) {
                        missingId = 2131363093
                        if (androidx.appcompat.app.a_2.s<AppCompatTextView>(2131363093, view) != null) {
                            missingId = 2131363097
                            if (androidx.appcompat.app.a_2.s<AppCompatTextView>(2131363097, view) != null) {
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

    override fun getViewModelClass(): Class<PaymentMethodViewModel> {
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
        (binding as PaymentTwoCardBinding).firstCard.setOnClickListener(PaymentClickListener(this, 0))
        (binding as PaymentTwoCardBinding).secondCard.setOnClickListener(PaymentClickListener(this, 1))
    }
}
