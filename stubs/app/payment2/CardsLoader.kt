// Stand-in for the SberPay card SDK (spay.sdk, not served): the card-logo loader whose loadCards step a
// continuation resumes; it loads each card's logo address into a map.
package app.payment2

class CardsLoader {
    /** The logo address of each card number loaded so far. */
    val logos = LinkedHashMap<String, String?>()

    suspend fun loadCards(cards: Map<String, String?>?): Map<String, String?> {
        cards?.forEach { (key, value) -> logos[key] = value }
        return logos
    }
}
