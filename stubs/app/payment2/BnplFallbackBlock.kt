// Stand-in for the SberPay card SDK (spay.sdk, not served): the retry block of an order-screen load that failed
// for want of a connection; it loads the cards again.
package app.payment2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher

class BnplFallbackBlock(
    private val loader: CardListLoader,
    private val params: OrderScreenInteractorRequestParams,
    private val dispatcher: CoroutineDispatcher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        loader.fetchCards(params, dispatcher)
    }
}
