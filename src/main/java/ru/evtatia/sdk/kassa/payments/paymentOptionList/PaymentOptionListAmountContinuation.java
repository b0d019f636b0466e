/*
 * Resumable frame for a suspended PaymentOptionListAmountProcessor.process call. Besides the
 * resumed value and step label, it has slots for an insets controller, a processor and an Amount,
 * and invokeSuspend re-enters process with this frame.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList;

import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount;

public final class PaymentOptionListAmountContinuation extends ContinuationImpl {
    /**
     * Nothing in this class writes these three slots; they start null.
     */
    public WindowInsetsControllerCompat input;
    public PaymentOptionListAmountProcessor step;
    public Amount amount;
    public final PaymentOptionListAmountProcessor processor;
    public Object result;
    public int label;

    public PaymentOptionListAmountContinuation(PaymentOptionListAmountProcessor paymentOptionListAmountProcessor, ContinuationImpl continuation) {
        super(continuation);
        this.processor = paymentOptionListAmountProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the step in the low bits, so label 2 becomes
        // Integer.MIN_VALUE + 2; both other arguments are passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.processor.process(null, null, this);
    }
}
