/*
 * Stateless retry event for the payment options list, shared as one instance.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList;

public final class RetryPaymentOptionsEvent extends PaymentOptionListEvent {

    public static final RetryPaymentOptionsEvent INSTANCE = new RetryPaymentOptionsEvent();
}
