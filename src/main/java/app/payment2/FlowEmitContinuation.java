/*
 * Suspension frame for PaymentFlowCollector.emit that holds the collector, the value it resumed
 * with and a label word.
 */
package app.payment2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.server.PaymentFlowCollector;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PaymentFlowCollector owner;

    public FlowEmitContinuation(PaymentFlowCollector paymentFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = paymentFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Resuming marks label with its sign bit and calls emit on the owner again, passing a null
        // value and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
