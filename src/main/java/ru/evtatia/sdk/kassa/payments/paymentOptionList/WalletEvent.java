/*
 * Stateless wallet event for the payment options list, shared as one instance.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList;

public final class WalletEvent extends PaymentOptionListEvent {

    public static final WalletEvent INSTANCE = new WalletEvent();
}
