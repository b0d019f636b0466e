// Stand-in for the card-payment SDK's step runner (spay.sdk, not served; the code names app.processing): process
// runs a use case's request again on the given context, as the retry of a failed step.
package app.processing

import app.requests.RequestHandler
import kotlin.coroutines.CoroutineContext

object PaymentProcessor {
    @JvmStatic
    suspend fun <P> process(handler: RequestHandler<P>, params: P, context: CoroutineContext) {
        handler.handle(params, context, false)
    }
}
