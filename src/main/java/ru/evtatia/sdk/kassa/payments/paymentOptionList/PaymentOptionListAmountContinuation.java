package ru.evtatia.sdk.kassa.payments.paymentOptionList;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount;

public final class PaymentOptionListAmountContinuation extends Da.c_2 {
    public R5.u0_2 input;
    public PaymentOptionListAmountProcessor step;
    public Amount amount;
    public final PaymentOptionListAmountProcessor processor;
    public Object result;
    public int label;

    public PaymentOptionListAmountContinuation(PaymentOptionListAmountProcessor paymentOptionListAmountProcessor, Da.c_2 continuation) {
        super(continuation);
        this.processor = paymentOptionListAmountProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.processor.process(null, null, this);
    }
}
