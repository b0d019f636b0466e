// Stand-in for the SberPay card SDK (spay.sdk, not served): the order amount of a response.
package spay.sdk.domain.model.response

class OrderAmount(val currency: String?) {
    /** The order total in minor units. */
    var amount: Long? = null
}
