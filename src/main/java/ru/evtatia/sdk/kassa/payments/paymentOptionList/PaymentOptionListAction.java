package ru.evtatia.sdk.kassa.payments.paymentOptionList;

/**
 * Payment options screen actions.
 */
public abstract class PaymentOptionListAction {

}
