package ru.evtatia.sdk.kassa.payments.paymentMethodInfo;

public final class PaymentMethodInfoUpdateContinuation extends Da.c_2 {
    public Object result;
    public final PaymentMethodInfoUpdater updater;
    public int label;

    public PaymentMethodInfoUpdateContinuation(PaymentMethodInfoUpdater paymentMethodInfoUpdater, Da.c_2 continuation) {
        super(continuation);
        this.updater = paymentMethodInfoUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.updater.update(null, this);
    }
}
