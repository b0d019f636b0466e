/*
 * Stateless settings event for the payment options list, shared as one instance.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList;

public final class SettingsEvent extends PaymentOptionListEvent {

    public static final SettingsEvent INSTANCE = new SettingsEvent();
}
