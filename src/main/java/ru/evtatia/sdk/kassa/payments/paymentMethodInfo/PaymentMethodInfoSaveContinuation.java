/*
 * Resumable frame for a suspended PaymentMethodInfoSaver.save call: it keeps the last resumed
 * value and a step label, and invokeSuspend re-enters save with this same frame.
 */
package ru.evtatia.sdk.kassa.payments.paymentMethodInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentMethodInfoSaveContinuation extends ContinuationImpl {
    public Object result;
    public final PaymentMethodInfoSaver saver;
    public int label;

    public PaymentMethodInfoSaveContinuation(PaymentMethodInfoSaver paymentMethodInfoSaver, ContinuationImpl continuation) {
        super(continuation);
        this.saver = paymentMethodInfoSaver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low bits, so label 1 becomes Integer.MIN_VALUE + 1;
        // save's argument is passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.saver.save(null, this);
    }
}
