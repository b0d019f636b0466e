/*
 * Suspension frame for the static PaymentRetryHandler.handleResponse, bound to one retry handler.
 */
package app.payment2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StageContinuation extends ContinuationImpl {
    public PaymentRetryHandler previous;
    public Object result;
    public int label;
    public final PaymentRetryHandler owner;

    public StageContinuation(PaymentRetryHandler paymentRetryHandler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = paymentRetryHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Resumption sets label's sign bit, then calls handleResponse with the owner, three null
        // arguments and this frame.
        this.label |= Integer.MIN_VALUE;
        return PaymentRetryHandler.handleResponse(this.owner, null, null, null, this);
    }
}
