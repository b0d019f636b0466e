/*
 * Coroutine continuation for PaymentFlowViewModel.handleFlow: invokeSuspend stores the resumed
 * value, sets the sign bit of label while keeping its lower bits, and re-enters handleFlow with
 * the owner, two null arguments and itself.
 */
package app.payment2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import viewmodel.PaymentFlowViewModel;

public final class PaymentFlowContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final PaymentFlowViewModel owner;

    public PaymentFlowContinuation(PaymentFlowViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return PaymentFlowViewModel.handleFlow(this.owner, null, null, this);
    }
}
