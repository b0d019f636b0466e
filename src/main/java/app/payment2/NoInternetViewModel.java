package app.payment2;

import app.spay.NoInternetListener;

import actions.RetryAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoInternetViewModel extends ClearableSPayViewModel {
    public NoInternetListener listener;

    /**
     * Null arguments are ignored and leave listener unset. Any non-null arguments of another type
     * throw.
     */
    @Override
    public final void handleArguments(ScreenArguments screenArgs) {
        if (screenArgs != null) {
            Unit unit = null;
            NoInternetConnectionArgs noInternetConnectionArgs;
            if (screenArgs instanceof NoInternetConnectionArgs) {
                noInternetConnectionArgs = (NoInternetConnectionArgs) screenArgs;
            } else {
                noInternetConnectionArgs = null;
            }
            if (noInternetConnectionArgs != null) {
                this.listener = noInternetConnectionArgs.getListener();
                unit = Unit.INSTANCE;
            }
            // unit stays null only when the arguments were not NoInternetConnectionArgs, so it
            // acts as the failure flag.
            if (unit == null) {
                throw new IllegalStateException("No arguments passed to " + NoInternetViewModel.class.getSimpleName() + ": " + screenArgs);
            }
        }
    }

    public NoInternetViewModel(PaymentAnalytics paymentAnalytics, PaymentCallback paymentCallback, DelegateHolder resourceProvider) {
        super(paymentAnalytics, paymentCallback, resourceProvider);
    }

    /**
     * Clears the cached request the retry replaces; set by whoever caches it, null when nothing is cached.
     */
    public Function0<Unit> removeFromCache;

    /**
     * The retry action of the try-again sheet: the listener when it is one, else null.
     */
    public final RetryAction getAction() {
        return this.listener instanceof RetryAction ? (RetryAction) this.listener : null;
    }

    /**
     * The user closed the try-again sheet.
     */
    public final void closeScreen() {
        sendAction(8);
        close();
    }
}
