/*
 * Stateless back-press event for the payment options list, shared as one instance.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList;

public final class BackPressedEvent extends PaymentOptionListEvent {

    public static final BackPressedEvent INSTANCE = new BackPressedEvent();
}
