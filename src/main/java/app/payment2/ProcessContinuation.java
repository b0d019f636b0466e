/*
 * Suspension frame for the static PaymentViewModel.processPayment, bound to one view model.
 */
package app.payment2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import session.PaymentViewModel;

public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PaymentViewModel owner;

    public ProcessContinuation(PaymentViewModel paymentViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = paymentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // On resumption it stores the outcome, sets label's sign bit and re-enters processPayment
        // with the owner, two null arguments and this frame.
        this.label |= Integer.MIN_VALUE;
        return PaymentViewModel.processPayment(this.owner, null, null, this);
    }
}
