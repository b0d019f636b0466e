/*
 * Lookup table from a PaymentMethodType ordinal to a switch case number: BANK_CARD maps to 1 and
 * every other type stays 0.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType;

/**
 * Switch mapping of {@link PaymentMethodType} ordinals.
 */
public abstract class PaymentMethodTypeMapping {
    public static final int[] $SwitchMap$ru$evtatia$sdk$kassa$payments$checkoutParameters$PaymentMethodType;

    static {
        int[] ordinals = new int[PaymentMethodType.values().length];
        // If BANK_CARD is missing from the loaded enum, the error is swallowed so the table still
        // loads with that slot left at 0.
        try {
            ordinals[PaymentMethodType.BANK_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$evtatia$sdk$kassa$payments$checkoutParameters$PaymentMethodType = ordinals;
    }
}
