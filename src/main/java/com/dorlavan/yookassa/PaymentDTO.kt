/*
 * Payment result holding an id, a status string, and a confirmation that may be null.
 */
package com.dorlavan.yookassa

import androidx.annotation.Keep

@Keep
data class PaymentDTO(
    val id: String,
    val status: String,
    val confirmation: PaymentConfirmationDTO?
)
