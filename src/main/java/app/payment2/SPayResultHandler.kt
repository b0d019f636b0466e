/*
 * Handles a payment status by running PaymentStatusCoroutine on the caller's context plus the
 * Default dispatcher. The coroutine receives this handler, and through it the repository, storage,
 * contract and optional listener.
 */
package app.payment2

import app.requests.RequestHandler
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

internal class SPayResultHandler(
    val sPayRepository: PaymentRepository,
    val sPayStorage: IncomeHolder,
    val sPayDataContract: PaymentCallback,
    val listener: ContentRequestUseCase?,
) : RequestHandler<PaymentRequest3?>(0) {
    override suspend fun handle(status: PaymentRequest3?, w: CoroutineContext, z: Boolean) {
        withContext(w.plus(Dispatchers.Default)) {
            // status must not be null here, or !! throws before the coroutine starts.
            PaymentStatusCoroutine(this@SPayResultHandler, status!!, w).invoke()
        }
    }
}
