package ru.evtatia.sdk.kassa.payments.paymentOptionList;

public final class PaymentOptionListStepContinuation extends Da.c_2 {
    public PaymentOptionListStepper step;
    public Object result;
    public final PaymentOptionListStepper stepper;
    public int label;

    public PaymentOptionListStepContinuation(PaymentOptionListStepper paymentOptionListStepper, Da.c_2 continuation) {
        super(continuation);
        this.stepper = paymentOptionListStepper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.stepper.step(null, null, this);
    }
}
