/*
 * Stateless close-request event for the payment options list, shared as one instance.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList;

public final class CloseRequestedEvent extends PaymentOptionListEvent {

    public static final CloseRequestedEvent INSTANCE = new CloseRequestedEvent();
}
