/*
 * View model that adds nothing to BaseSdkViewModel and passes the analytics and callback straight
 * through.
 */
package app.payment2;

public final class SdkViewModel extends BaseSdkViewModel {
    public SdkViewModel(PaymentAnalytics paymentAnalytics, PaymentCallback paymentCallback) {
        super(paymentAnalytics, paymentCallback);
    }
}
