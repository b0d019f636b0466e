/*
 * Resumable frame for a suspended PaymentOptionListLoader.load call: it keeps the last resumed
 * value and a step label, and invokeSuspend re-enters load with this same frame.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentOptionListLoadContinuation extends ContinuationImpl {
    public Object result;
    public final PaymentOptionListLoader loader;
    public int label;

    public PaymentOptionListLoadContinuation(PaymentOptionListLoader paymentOptionListLoader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = paymentOptionListLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low bits, so label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(this);
    }
}
