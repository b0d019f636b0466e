/*
 * Carries the Authorization value and order body for one payment order request; toString prints
 * both under a use-case label.
 */
package app.payment2

import spay.sdk.domain.model.request.PaymentOrderRequestBody

internal data class GetPaymentOrderParams(
    val authorization: String,
    val paymentOrderRequestBody: PaymentOrderRequestBody
) {
    override fun toString(): String =
        "GetPaymentOrderUseCaseRequestParams(authorization=$authorization, paymentOrderRequestBody=$paymentOrderRequestBody)"
}
