package ru.evtatia.sdk.kassa.payments.paymentOptionList;

public final class PaymentOptionListLoadContinuation extends Da.c_2 {
    public Object result;
    public final PaymentOptionListLoader loader;
    public int label;

    public PaymentOptionListLoadContinuation(PaymentOptionListLoader paymentOptionListLoader, Da.c_2 continuation) {
        super(continuation);
        this.loader = paymentOptionListLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(this);
    }
}
