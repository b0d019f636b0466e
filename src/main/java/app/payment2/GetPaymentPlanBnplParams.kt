/*
 * Bundles an authorization string with a BNPL plan request body as one value.
 */
package app.payment2

import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody

data class GetPaymentPlanBnplParams(
    val authorization: String,
    val paymentPlanBnplRequestBody: PaymentBnplPlanRequestBody
) {
    /**
     * Replaces the generated toString with the label GetPaymentPlanBnplUseCaseRequestParams and
     * both fields.
     */
    override fun toString(): String =
        "GetPaymentPlanBnplUseCaseRequestParams(authorization=$authorization" +
            ", paymentPlanBnplRequestBody=$paymentPlanBnplRequestBody)"
}
