/*
 * Stateless action that shows the payment options, shared as one instance.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList;

public final class ShowPaymentOptionsAction extends PaymentOptionListAction {

    public static final ShowPaymentOptionsAction INSTANCE = new ShowPaymentOptionsAction();
}
