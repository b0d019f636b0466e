// Stand-in for the SberPay card SDK (spay.sdk, not served): the controller the SDK's host activity hands each payment result to; it keeps the last one.
package app.spay

import app.payment2.PaymentResultBase
import kotlinx.coroutines.flow.MutableStateFlow

class SPayController {
    val lastResult = MutableStateFlow<PaymentResultBase?>(null)

    companion object {
        @JvmStatic
        suspend fun handleResult(controller: SPayController, result: PaymentResultBase) {
            controller.lastResult.value = result
        }
    }
}
