/*
 * Confirmation block; the JSON key confirmation_url maps to confirmationUrl.
 */
package com.dorlavan.yookassa

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class PaymentConfirmationDTO(
    @JsonFieldName("confirmation_url")
    val confirmationUrl: String
)
