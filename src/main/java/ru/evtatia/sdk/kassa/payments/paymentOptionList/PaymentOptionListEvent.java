package ru.evtatia.sdk.kassa.payments.paymentOptionList;

/**
 * Payment options screen events.
 */
public abstract class PaymentOptionListEvent {

}
