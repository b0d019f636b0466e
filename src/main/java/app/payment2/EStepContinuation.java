/*
 * Continuation that lets PaymentProcessor.prepare resume. invokeSuspend keeps the resumed value,
 * sets the top bit of label and calls prepare again with null arguments and itself, so prepare
 * must continue from the fields here.
 */
package app.payment2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EStepContinuation extends ContinuationImpl {
    public PaymentProcessor pending;
    public Object result;
    public int label;
    public final PaymentProcessor processor;

    public EStepContinuation(PaymentProcessor paymentProcessor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.processor = paymentProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.processor.prepare(null, null, this);
    }
}
