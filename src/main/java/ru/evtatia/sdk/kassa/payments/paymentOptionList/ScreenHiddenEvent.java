/*
 * Stateless event for when the payment options screen is hidden, shared as one instance.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList;

public final class ScreenHiddenEvent extends PaymentOptionListEvent {

    public static final ScreenHiddenEvent INSTANCE = new ScreenHiddenEvent();
}
