package app.common

import app.state.PaymentError
import kotlinx.coroutines.CancellationException

/**
 * Runs [block]; null when it finished, otherwise the failure as a [PaymentError].
 */
suspend fun catchError(block: suspend () -> Unit): PaymentError? {
    return try {
        block()
        null
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        PaymentError(t)
    }
}
