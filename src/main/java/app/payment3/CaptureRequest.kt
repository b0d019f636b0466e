/*
 * Carries the amount sent with a capture call; YooKassaPaymentHandler builds it with buildAmount.
 */
package app.payment3

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount

data class CaptureRequest(
    val amount: Amount
)
