// Stand-in for the SberPay card SDK (spay.sdk, not served): the result of loading the card list: the cards, or a failure.
package app.payment2

sealed class GridCardsBaseState {
    class Success(val cards: List<BankCard>) : GridCardsBaseState()

    class Failure(val error: Throwable?) : GridCardsBaseState()
}
