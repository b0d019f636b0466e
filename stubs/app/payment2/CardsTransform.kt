// Stand-in for the SberPay card SDK (spay.sdk, not served): the mapping from the session's order-screen data to its list of cards.
package app.payment2

import spay.sdk.domain.model.response.ListOfCardsResponseBody
import spay.sdk.domain.model.response.OrderScreenDataResponse

class CardsTransform : suspend (Any?) -> ListOfCardsResponseBody? {
    override suspend fun invoke(value: Any?): ListOfCardsResponseBody? = when (value) {
        is OrderScreenDataResponse -> value.listOfCardsResponseBody
        is ListOfCardsResponseBody -> value
        else -> null
    }
}
