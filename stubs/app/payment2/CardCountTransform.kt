// Stand-in for the SberPay card SDK (spay.sdk, not served): the mapping from the session's order-screen data to its number of cards.
package app.payment2

class CardCountTransform : suspend (Any?) -> Int? {
    override suspend fun invoke(value: Any?): Int? = CardsTransform().invoke(value)?.paymentToolInfo?.size
}
