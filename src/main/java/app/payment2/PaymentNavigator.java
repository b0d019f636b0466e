package app.payment2;

/**
 * Exposes the start flow and the result flow through their getters.
 */
public interface PaymentNavigator {
    kotlin.jvm.functions.Function1<Long, kotlin.Unit> getTimeoutCallback();

    kotlin.jvm.functions.Function0<kotlin.Unit> getRestartAction();

    /**
     * The tick callback under the name the timer's dispatch lambdas use.
     */
    default kotlin.jvm.functions.Function1<Long, kotlin.Unit> valueCallback() {
        return getTimeoutCallback();
    }

    /**
     * The restart action under the name the timer's dispatch lambdas use.
     */
    default kotlin.jvm.functions.Function0<kotlin.Unit> closeAction() {
        return getRestartAction();
    }
}
