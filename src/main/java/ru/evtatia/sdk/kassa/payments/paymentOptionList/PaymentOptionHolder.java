/*
 * Mutable holder for a single saved payment option, which starts out null.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList;

public final class PaymentOptionHolder {

    public ru.evtatia.sdk.kassa.payments.model.SavedPaymentOption option;
}
