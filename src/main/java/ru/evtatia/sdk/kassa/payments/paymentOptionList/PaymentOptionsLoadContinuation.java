package ru.evtatia.sdk.kassa.payments.paymentOptionList;

import java.util.List;

public final class PaymentOptionsLoadContinuation extends Da.c_2 {
    public R5.u0_2 input;
    public PaymentOptionListService service;
    public String key;
    public Object result;
    public List items;
    public final PaymentOptionListService owner;
    public int label;

    public PaymentOptionsLoadContinuation(PaymentOptionListService paymentOptionListService, Da.c_2 continuation) {
        super(continuation);
        this.owner = paymentOptionListService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
