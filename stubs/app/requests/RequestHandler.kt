// Stand-in for the card-payment SDK's use-case base (spay.sdk, not served): a request handler that runs
// one request on the caller's coroutine context; its kind is kept for the subclasses that pick by it.
package app.requests

import kotlin.coroutines.CoroutineContext

abstract class RequestHandler<P>(val kind: Int) {
    /** Handles params on context; flag is the subclass's own switch (e.g. BNPL on). */
    abstract suspend fun handle(params: P, context: CoroutineContext, flag: Boolean): Any?
}
