// Stand-in for the SberPay card SDK (spay.sdk, not served): the list-of-cards result the card use cases emit;
// it is the order screen's cards result.
package app.payment2

import spay.sdk.domain.model.response.ListOfCardsResponseBody

class CardsResult(val content: Any) : OrderScreenResult(content as? ListOfCardsResponseBody)
