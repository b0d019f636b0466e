/*
 * View binding holding a FrameLayout root and two card views. It is built only through the
 * constructor, which takes all three views ready-made, and getRoot returns the frame.
 */
package app.payment2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class PaymentTwoCardBinding implements ViewBinding {

    public final FrameLayout root;
    public final CardView topCard;
    public final CardView bottomCard;

    public PaymentTwoCardBinding(FrameLayout root, CardView topCard, CardView bottomCard) {
        this.root = root;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
