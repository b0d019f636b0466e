package ru.evtatia.sdk.kassa.payments.paymentMethodInfo;

public final class PaymentMethodInfoSaveContinuation extends Da.c_2 {
    public Object result;
    public final PaymentMethodInfoSaver saver;
    public int label;

    public PaymentMethodInfoSaveContinuation(PaymentMethodInfoSaver paymentMethodInfoSaver, Da.c_2 continuation) {
        super(continuation);
        this.saver = paymentMethodInfoSaver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.saver.save(null, this);
    }
}
