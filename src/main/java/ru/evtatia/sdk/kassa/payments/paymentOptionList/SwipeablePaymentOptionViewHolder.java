/*
 * RecyclerView holder that presents a SwipeMenuView as a swipe item, passing on its content and
 * menu containers along with a flag that says whether swiping is allowed.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList;

import android.view.View;

import ru.evtatia.sdk.kassa.payments.ui.swipe.SwipeItem;

public final class SwipeablePaymentOptionViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements SwipeItem.Presenter {

    /**
     * Starts false, so swiping stays off until a caller sets it; isSwipeAvailable returns it
     * unchanged.
     */
    public boolean swipeAvailable;

    public final SwipeMenuView swipeItem;

    public SwipeablePaymentOptionViewHolder(SwipeMenuView swipeMenuView) {
        super(swipeMenuView);
        this.swipeItem = swipeMenuView;
    }

    @Override
    public final boolean isSwipeAvailable() {
        return swipeAvailable;
    }

    @Override
    public final View getContentContainer() {
        return swipeItem.getContentContainer();
    }

    @Override
    public final View getSwipeMenuContainer() {
        return swipeItem.getSwipeMenuContainer();
    }
}
