/*
 * Stateless action that closes the payment options screen, shared as one instance.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList;

public final class ClosePaymentOptionsAction extends PaymentOptionListAction {

    public static final ClosePaymentOptionsAction INSTANCE = new ClosePaymentOptionsAction();
}
