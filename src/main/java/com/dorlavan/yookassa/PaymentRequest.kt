/*
 * Request body with a token written under payment_token, an Amount and a capture flag.
 */
package com.dorlavan.yookassa

import androidx.annotation.Keep
import json.JsonFieldName
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount

@Keep
data class PaymentRequest(
    @JsonFieldName("payment_token")
    val paymentToken: String,
    val amount: Amount,
    val capture: Boolean
)
