// Stand-in for the SberPay card SDK (spay.sdk, not served): a response model of the SDK's payment API.
package spay.sdk.domain.model.response

/** The BNPL plan offered for an order; isBnplEnabled says whether the user may pay in parts. */
class PaymentPlanBnplResponseBody(val isBnplEnabled: Boolean = false)
