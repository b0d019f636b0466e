/*
 * Continuation that lets PaymentProcessor.confirm resume. invokeSuspend keeps the resumed value,
 * sets the top bit of label and calls confirm again with null arguments and itself, so confirm
 * must continue from the fields here.
 */
package app.payment2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GStepContinuation extends ContinuationImpl {
    public PaymentProcessor pending;
    public Object result;
    public int label;
    public final PaymentProcessor processor;

    public GStepContinuation(PaymentProcessor paymentProcessor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.processor = paymentProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.processor.confirm(null, null, this);
    }
}
