/*
 * Stateless retry-request event for the payment options list, shared as one instance.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList;

public final class RetryRequestedEvent extends PaymentOptionListEvent {

    public static final RetryRequestedEvent INSTANCE = new RetryRequestedEvent();
}
