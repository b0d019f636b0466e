// Stand-in for the SberPay card SDK (spay.sdk, not served): the list-of-cards response.
package spay.sdk.domain.model.response

class ListOfCardsResponseBody(
    val orderAmount: OrderAmount?,
    /** The user's cards, in the order the API lists them. */
    val paymentToolInfo: List<PaymentToolInfo>? = null,
)
