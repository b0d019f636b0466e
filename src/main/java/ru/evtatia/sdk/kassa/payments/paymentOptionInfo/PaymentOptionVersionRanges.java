package ru.evtatia.sdk.kassa.payments.paymentOptionInfo;

import Qa.h_2;

/**
 * Both shared constants are built once, and their argument pairs do not overlap.
 */
public abstract class PaymentOptionVersionRanges {

    public static final h_2 lowRange = new h_2(0, 9, 1);

    public static final h_2 highRange = new h_2(13, 19, 1);
}
