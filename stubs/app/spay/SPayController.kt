// Stand-in for the SberPay card SDK (spay.sdk, not served): the controller the SDK's host activity hands each payment result to; it keeps the last one.
package app.spay

import app.payment2.PaymentResultBase
import kotlinx.coroutines.flow.MutableStateFlow

class SPayController {
    val lastResult = MutableStateFlow<PaymentResultBase?>(null)

    /** The session the SDK last opened, kept for a payment resumed later. */
    val session = MutableStateFlow<SessionData?>(null)

    /** The session loaded by loadSession (the one kept, or an empty one). */
    suspend fun loadSession(): SessionData = session.value ?: SessionData().also { session.value = it }

    /** The state of the latest session: whether one is kept. */
    suspend fun loadLatestSession(): SessionState = SessionState(session.value != null)

    companion object {
        /** Resumes a payment: keeps the given session and hands the result on. */
        @JvmStatic
        suspend fun resume(controller: SPayController, session: SessionData?, result: PaymentResultBase?) {
            if (session != null) controller.session.value = session
            if (result != null) handleResult(controller, result)
        }

        @JvmStatic
        suspend fun handleResult(controller: SPayController, result: PaymentResultBase) {
            controller.lastResult.value = result
        }
    }
}
