/*
 * Suspend lambda that turns a bank card payment option into a selection result carrying that
 * option's id once it is run.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import ru.evtatia.sdk.kassa.payments.model.BankCardPaymentOption;

public final class BankCardOptionSelectionMapper extends SuspendLambda implements Function1<Object, Object> {
    public final BankCardPaymentOption option;

    public BankCardOptionSelectionMapper(BankCardPaymentOption bankCardPaymentOption, Continuation continuation2) {
        super(1, continuation2);
        this.option = bankCardPaymentOption;
    }

    @Override
    public final Continuation create(Continuation continuation2) {
        return new BankCardOptionSelectionMapper(this.option, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        BankCardOptionSelectionMapper mapper = (BankCardOptionSelectionMapper) create((Continuation) obj);
        Object unit = Unit.INSTANCE;
        return mapper.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return new PaymentOptionSelectedResult(null, this.option.getId());
    }
}
