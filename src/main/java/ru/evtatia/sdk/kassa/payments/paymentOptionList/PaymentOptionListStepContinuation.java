/*
 * Resumable frame for a suspended PaymentOptionListStepper.step call: it keeps the resumed value,
 * a step label and a stepper slot, and invokeSuspend re-enters step with this frame.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentOptionListStepContinuation extends ContinuationImpl {
    public PaymentOptionListStepper step;
    public Object result;
    public final PaymentOptionListStepper stepper;
    public int label;

    public PaymentOptionListStepContinuation(PaymentOptionListStepper paymentOptionListStepper, ContinuationImpl continuation) {
        super(continuation);
        this.stepper = paymentOptionListStepper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low bits, so label 1 becomes Integer.MIN_VALUE + 1; both
        // other arguments are passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.stepper.step(null, null, this);
    }
}
