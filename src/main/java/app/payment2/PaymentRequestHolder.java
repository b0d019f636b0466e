/*
 * Holds a PaymentApi3 and a ContentRequestUseCase for its superclass; DependencyProvider builds it
 * for every kind other than 0 and 1.
 */
package app.payment2;

public final class PaymentRequestHolder extends ru.evtatia.sdk.kassa.payments.api.b_2 {
    public final PaymentApi3 paymentApi;
    public final ContentRequestUseCase contentRequestUseCase;

    public PaymentRequestHolder(PaymentApi3 paymentApi, ContentRequestUseCase contentRequestUseCase) {
        this.paymentApi = paymentApi;
        this.contentRequestUseCase = contentRequestUseCase;
    }
}
