/*
 * Stateless refresh-request event for the payment options list, shared as one instance.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList;

public final class RefreshRequestedEvent extends PaymentOptionListEvent {

    public static final RefreshRequestedEvent INSTANCE = new RefreshRequestedEvent();
}
