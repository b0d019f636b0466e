/*
 * Base type for payment option labels that exposes a title.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList;

public abstract class PaymentOptionLabel {

    public abstract String getTitle();

}
