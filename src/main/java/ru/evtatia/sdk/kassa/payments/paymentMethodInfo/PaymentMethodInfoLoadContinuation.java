package ru.evtatia.sdk.kassa.payments.paymentMethodInfo;

public final class PaymentMethodInfoLoadContinuation extends Da.c_2 {
    public Object result;
    public final PaymentMethodInfoLoader loader;
    public int label;

    public PaymentMethodInfoLoadContinuation(PaymentMethodInfoLoader paymentMethodInfoLoader, Da.c_2 continuation) {
        super(continuation);
        this.loader = paymentMethodInfoLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(null, this);
    }
}
