/*
 * Wraps a payment plan response body as a payment result subtype.
 */
package app.payment2

import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody

data class BnplResult(
    val bnplResponseBody: PaymentPlanBnplResponseBody,
) : PaymentResultBase()
