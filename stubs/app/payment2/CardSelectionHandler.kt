// Stand-in for the SberPay card SDK (spay.sdk, not served): whether the card list can be touched to pick a card (more than one card).
package app.payment2

class CardSelectionHandler(private val viewModel: CardListViewModel) : suspend (Int?) -> Boolean? {
    override suspend fun invoke(count: Int?): Boolean? = count?.let { it > 1 }
}
