package app.payment2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import binding.FragmentBinding;

/**
 * View binding whose root is the FrameLayout.
 */
public final class PaymentItemBinding implements FragmentBinding {

    public final CardView cardView;
    public final FrameLayout root;
    public final AppCompatTextView titleView;

    /**
     * Parameter order is root, titleView, cardView, which differs from the field order.
     */
    public PaymentItemBinding(FrameLayout root, AppCompatTextView titleView, CardView cardView) {
        this.root = root;
        this.cardView = cardView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
