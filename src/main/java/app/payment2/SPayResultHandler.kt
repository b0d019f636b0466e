package app.payment2

import b3.d_2
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

internal class SPayResultHandler(
    private val sPayRepository: PaymentApi3,
    private val sPayStorage: IncomeHolder,
    private val sPayDataContract: PaymentCallback,
    private val listener: ContentRequestUseCase?,
) : d_2<PaymentRequest3?>(0) {
    /**
     * Runs with the caller's context plus C_2.e() and suspends until the status is handled.
     */
    override suspend fun g(status: PaymentRequest3?, w: CoroutineContext, z: Boolean) {
        withContext(w.plus(Dispatchers.Default)) {
            PaymentStatusCoroutine(this@SPayResultHandler, status, w).run()
        }
    }
}
