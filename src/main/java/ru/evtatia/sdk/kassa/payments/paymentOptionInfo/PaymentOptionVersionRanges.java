/*
 * Two shared integer ranges with step 1 and inclusive bounds, 0 to 9 and 13 to 19, so 10 to 12
 * fall in neither.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionInfo;

import kotlin.ranges.IntProgression;

public abstract class PaymentOptionVersionRanges {

    public static final IntProgression lowRange = new IntProgression(0, 9, 1);

    public static final IntProgression highRange = new IntProgression(13, 19, 1);
}
