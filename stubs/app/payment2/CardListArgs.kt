// Stand-in for the SberPay card SDK (spay.sdk, not served): the arguments of the card-list sheet (the cards and the selected index).
package app.payment2

import spay.sdk.domain.model.response.ListOfCardsResponseBody

class CardListArgs(val cardList: ListOfCardsResponseBody?, val selectedCardIndex: Int) : ScreenArguments
