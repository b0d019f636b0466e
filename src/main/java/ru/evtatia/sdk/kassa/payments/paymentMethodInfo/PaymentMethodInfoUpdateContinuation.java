/*
 * Resumable frame for a suspended PaymentMethodInfoUpdater.update call: it keeps the last resumed
 * value and a step label, and invokeSuspend re-enters update with this same frame.
 */
package ru.evtatia.sdk.kassa.payments.paymentMethodInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentMethodInfoUpdateContinuation extends ContinuationImpl {
    public Object result;
    public final PaymentMethodInfoUpdater updater;
    public int label;

    public PaymentMethodInfoUpdateContinuation(PaymentMethodInfoUpdater paymentMethodInfoUpdater, ContinuationImpl continuation) {
        super(continuation);
        this.updater = paymentMethodInfoUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low bits, so label 1 becomes Integer.MIN_VALUE + 1;
        // update's argument is passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.updater.update(null, this);
    }
}
