package ru.evtatia.sdk.kassa.payments.paymentOptionList;

public final class PaymentOptionListSaveContinuation extends Da.c_2 {
    public PaymentOptionListSaver step;
    public Object result;
    public final PaymentOptionListSaver saver;
    public int label;

    public PaymentOptionListSaveContinuation(PaymentOptionListSaver paymentOptionListSaver, Da.c_2 continuation) {
        super(continuation);
        this.saver = paymentOptionListSaver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.saver.save(null, null, this);
    }
}
