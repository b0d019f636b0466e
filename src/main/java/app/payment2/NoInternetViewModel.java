package app.payment2;

import app.spay.NoInternetListener;

import kotlin.Unit;

public final class NoInternetViewModel extends ClearableSPayViewModel {
    public NoInternetListener listener;

    /**
     * Null arguments are ignored and leave listener unset. Any non-null arguments of another type
     * throw.
     */
    @Override
    public final void handleArguments(ScreenArgs screenArgs) {
        if (screenArgs != null) {
            Unit unit = null;
            NoInternetConnectionArgs noInternetConnectionArgs;
            if (screenArgs instanceof NoInternetConnectionArgs) {
                noInternetConnectionArgs = (NoInternetConnectionArgs) screenArgs;
            } else {
                noInternetConnectionArgs = null;
            }
            if (noInternetConnectionArgs != null) {
                this.listener = noInternetConnectionArgs.listener;
                unit = Unit.INSTANCE;
            }
            // unit stays null only when the arguments were not NoInternetConnectionArgs, so it
            // acts as the failure flag.
            if (unit == null) {
                throw new IllegalStateException("No arguments passed to " + NoInternetViewModel.class.getSimpleName() + ": " + screenArgs);
            }
        }
    }

    public NoInternetViewModel(PaymentAnalytics paymentAnalytics, PaymentCallback paymentCallback, ResourceProvider resourceProvider) {
        super(paymentAnalytics, paymentCallback, resourceProvider);
    }
}
