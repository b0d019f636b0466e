/*
 * Base for view helpers that keeps a PaymentInteractor; the IncomeHolder argument is not stored.
 */
package app.payment2;

import app.utils.ViewUtils;

public abstract class ViewUtilsAdapter extends ViewUtils {
    public final PaymentInteractor interactor;

    public ViewUtilsAdapter(PaymentInteractor interactor, IncomeHolder incomeHolder) {
        super(0);
        this.interactor = interactor;
    }
}
