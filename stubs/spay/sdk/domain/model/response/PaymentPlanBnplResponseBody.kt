// Stand-in for the SberPay card SDK (spay.sdk, not served): a response model of the SDK's payment API.
package spay.sdk.domain.model.response

import spay.sdk.domain.model.response.bnpl.ButtonBnpl

/** The BNPL plan offered for an order; isBnplEnabled says whether the user may pay in parts. */
class PaymentPlanBnplResponseBody(
    val isBnplEnabled: Boolean = false,
    val buttonBnpl: ButtonBnpl? = null,
    val graphBnpl: GraphBnpl? = null,
    val offerText: String? = null,
) {
    /** The plan's payments: a caption, how many and each amount. */
    class GraphBnpl(val content: String? = null, val count: Int = 0, val payments: List<Payment> = emptyList()) {
        class Payment(val amount: Long = 0)
    }
}
