// Stand-in for the card-payment SDK's payment-token helpers (spay.sdk, not served; the code names app.core):
// the request itself and the results published when it gives none.
package app.core

import app.payment2.PaymentAuthorizationRunner
import app.payment2.PaymentRequest2
import app.payment2.PaymentResultBase
import app.payment2.SdkErrorResult
import kotlinx.coroutines.CoroutineScope

/** Requests the payment token of request (again). */
internal suspend fun requestPaymentToken(viewModel: PaymentViewModel, request: PaymentRequest2, coroutineScope: CoroutineScope) {
    PaymentAuthorizationRunner(viewModel, request, coroutineScope).invoke()
}

fun defaultResult(): PaymentResultBase = SdkErrorResult("default")

fun unknownResult(): PaymentResultBase = SdkErrorResult("unknown")
