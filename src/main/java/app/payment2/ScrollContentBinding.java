/*
 * View binding for the BNPL settings layout. inflate builds the NestedScrollView root from
 * spay_fragment_bnpl_settings and looks up its title, subtitle, amount, fee, hint, checkbox, two
 * cards and plan list once. The total line is instead looked up anew on every call.
 */
package app.payment2;

import android.view.LayoutInflater;
import android.view.View;
import com.dorlavan.remdoalarm.R;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ScrollContentBinding implements ViewBinding {
    public final NestedScrollView scrollView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView amountView;
    public final AppCompatTextView feeView;
    public final AppCompatTextView hintView;
    public final CheckBox checkBox;
    public final CardView firstCard;
    public final CardView secondCard;
    public final RecyclerView recyclerView;

    public ScrollContentBinding(NestedScrollView scrollView, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView amountView, AppCompatTextView feeView, AppCompatTextView hintView, CheckBox checkBox, CardView firstCard, CardView secondCard, RecyclerView recyclerView) {
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
        this.feeView = feeView;
        this.hintView = hintView;
        this.checkBox = checkBox;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.recyclerView = recyclerView;
    }

    /**
     * The total line of the plan, looked up in the root.
     */
    public final AppCompatTextView getSpayActvTotal() {
        // findViewById returns null when the layout has no view with this id, so callers must
        // allow a null total.
        return this.scrollView.findViewById(R.id.spay_actv_total);
    }

    public static ScrollContentBinding inflate(LayoutInflater inflater) {
        // Passing no parent with attachToRoot false returns the layout unattached, for the host to
        // add; the cast throws ClassCastException if the root is not a NestedScrollView.
        NestedScrollView root = (NestedScrollView) inflater.inflate(R.layout.spay_fragment_bnpl_settings, null, false);
        // Each lookup gives null for an id missing from the layout, and a view of another type
        // throws ClassCastException when it is assigned to its typed parameter.
        return new ScrollContentBinding(root, root.findViewById(R.id.spay_bnpl_title), root.findViewById(R.id.spay_bnpl_subtitle),
                root.findViewById(R.id.spay_bnpl_amount), root.findViewById(R.id.spay_bnpl_fee), root.findViewById(R.id.spay_bnpl_hint),
                root.findViewById(R.id.spay_bnpl_check), root.findViewById(R.id.spay_bnpl_first_card), root.findViewById(R.id.spay_bnpl_second_card),
                root.findViewById(R.id.spay_bnpl_plan_list));
    }

    @Override
    public final View getRoot() {
        return this.scrollView;
    }
}
