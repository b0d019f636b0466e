// Stand-in for the SberPay card SDK (spay.sdk, not served): the card list's state: the cards response (in
// cardsHolder.state) and the index of the card picked.
package app.payment2

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CardSelectionHolder(val cardsHolder: CardsHolder, val selectedIndex: StateFlow<Int?>) {
    /** Holds the cards response. */
    class CardsHolder(val state: MutableStateFlow<Any?> = MutableStateFlow(null))
}
