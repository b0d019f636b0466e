/*
 * Resumable frame for a suspended PaymentMethodInfoLoader.load call: it keeps the last resumed
 * value and a step label, and invokeSuspend re-enters load with this same frame.
 */
package ru.evtatia.sdk.kassa.payments.paymentMethodInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentMethodInfoLoadContinuation extends ContinuationImpl {
    public Object result;
    public final PaymentMethodInfoLoader loader;
    public int label;

    public PaymentMethodInfoLoadContinuation(PaymentMethodInfoLoader paymentMethodInfoLoader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = paymentMethodInfoLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low bits, so label 1 becomes Integer.MIN_VALUE + 1;
        // load's argument is passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(null, this);
    }
}
