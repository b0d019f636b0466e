package ru.evtatia.sdk.kassa.payments.paymentOptionList;

import ru.evtatia.sdk.kassa.payments.model.BankCardPaymentOption;

public final class BankCardOptionSelectionMapper extends Da.j implements Ka.b_2 {
    public final BankCardPaymentOption option;

    public BankCardOptionSelectionMapper(BankCardPaymentOption bankCardPaymentOption, Ba.d_2 continuation2) {
        super(1, continuation2);
        this.option = bankCardPaymentOption;
    }

    @Override
    public final Ba.d_2 create(Ba.d_2 continuation2) {
        return new BankCardOptionSelectionMapper(this.option, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        BankCardOptionSelectionMapper mapper = (BankCardOptionSelectionMapper) create((Ba.d_2) obj);
        Object unit = xa.y_2.a;
        return mapper.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xa.a_2.f(obj);
        return new PaymentOptionSelectedResult(null, this.option.getId());
    }
}
