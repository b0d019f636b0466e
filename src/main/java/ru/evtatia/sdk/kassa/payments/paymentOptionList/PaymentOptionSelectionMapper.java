package ru.evtatia.sdk.kassa.payments.paymentOptionList;

public final class PaymentOptionSelectionMapper extends Da.j implements Ka.b_2 {
    public final ru.evtatia.sdk.kassa.payments.model.PaymentOption option;

    public PaymentOptionSelectionMapper(ru.evtatia.sdk.kassa.payments.model.PaymentOption paymentOption, Ba.d_2 continuation2) {
        super(1, continuation2);
        this.option = paymentOption;
    }

    @Override
    public final Ba.d_2 create(Ba.d_2 continuation2) {
        return new PaymentOptionSelectionMapper(this.option, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        PaymentOptionSelectionMapper mapper = (PaymentOptionSelectionMapper) create((Ba.d_2) obj);
        Object unit = xa.y_2.a;
        return mapper.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xa.a_2.f(obj);
        return new PaymentOptionSelectedResult(null, this.option.getId());
    }
}
