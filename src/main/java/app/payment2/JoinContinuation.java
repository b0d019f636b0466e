/*
 * Suspension frame for PaymentRepositoryImpl.getPaymentConfig, with a slot for a previous
 * repository plus the result and label.
 */
package app.payment2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JoinContinuation extends ContinuationImpl {
    public PaymentRepositoryImpl previous;
    public Object result;
    public int label;
    public final PaymentRepositoryImpl owner;

    public JoinContinuation(PaymentRepositoryImpl paymentRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.owner = paymentRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Resumption sets label's sign bit and calls getPaymentConfig on the owner with a null
        // argument and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getPaymentConfig(null, this);
    }
}
