/*
 * View binding for a FrameLayout-rooted layout holding a title text view and a card view. inflate
 * creates the layout and finds both children by id, and getRoot returns the frame.
 */
package app.payment2;

import android.view.LayoutInflater;
import android.view.View;
import com.dorlavan.remdoalarm.R;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class PaymentItemBinding implements ViewBinding {

    public final CardView cardView;
    public final FrameLayout root;
    public final AppCompatTextView titleView;

    public PaymentItemBinding(FrameLayout root, AppCompatTextView titleView, CardView cardView) {
        this.root = root;
        this.cardView = cardView;
        this.titleView = titleView;
    }

    public static PaymentItemBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the caller must add the root to a
        // container; the cast needs the layout's root to be a FrameLayout.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.spay_fragment_processing, null, false);
        return new PaymentItemBinding(root, root.findViewById(R.id.spay_processing_title), root.findViewById(R.id.spay_processing_card));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
