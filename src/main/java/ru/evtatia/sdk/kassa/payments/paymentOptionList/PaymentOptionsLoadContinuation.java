/*
 * Resumable frame for a suspended PaymentOptionListService.load call. Besides the resumed value
 * and step label, it has slots for an insets controller, a service, a string key and a list, and
 * invokeSuspend re-enters load with this frame.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList;

import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class PaymentOptionsLoadContinuation extends ContinuationImpl {
    /**
     * Nothing in this class writes these four slots; they start null.
     */
    public WindowInsetsControllerCompat input;
    public PaymentOptionListService service;
    public String key;
    public Object result;
    public List items;
    public final PaymentOptionListService owner;
    public int label;

    public PaymentOptionsLoadContinuation(PaymentOptionListService paymentOptionListService, ContinuationImpl continuation) {
        super(continuation);
        this.owner = paymentOptionListService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the step in the low bits, so label 1 becomes
        // Integer.MIN_VALUE + 1; both other arguments are passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
