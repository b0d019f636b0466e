/*
 * A c_2 value holding the payment token response and an isBnplFailed flag.
 */
package app.payment2

import com.bumptech.glide.c_2
import spay.sdk.domain.model.response.PaymentTokenResponseBody

internal data class Success(
    val paymentTokenResponseBody: PaymentTokenResponseBody,
    val isBnplFailed: Boolean,
) : c_2()
