/*
 * Resumable frame for a suspended PaymentOptionListSaver.save call: it keeps the resumed value, a
 * step label and a saver slot, and invokeSuspend re-enters save with this frame.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentOptionListSaveContinuation extends ContinuationImpl {
    public PaymentOptionListSaver step;
    public Object result;
    public final PaymentOptionListSaver saver;
    public int label;

    public PaymentOptionListSaveContinuation(PaymentOptionListSaver paymentOptionListSaver, ContinuationImpl continuation) {
        super(continuation);
        this.saver = paymentOptionListSaver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low bits, so label 1 becomes Integer.MIN_VALUE + 1; both
        // other arguments are passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.saver.save(null, null, this);
    }
}
