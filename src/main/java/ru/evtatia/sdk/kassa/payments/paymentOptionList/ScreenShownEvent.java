/*
 * Stateless event for when the payment options screen is shown, shared as one instance.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList;

public final class ScreenShownEvent extends PaymentOptionListEvent {

    public static final ScreenShownEvent INSTANCE = new ScreenShownEvent();
}
