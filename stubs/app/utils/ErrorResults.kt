// Stand-in for the SberPay card SDK's error results (spay.sdk, not served; the code names app.utils): the
// generic errors its use cases publish.
package app.utils

import app.payment2.PaymentResultBase
import app.payment2.SdkErrorResult

object ErrorResults {
    @JvmStatic
    fun defaultError(): PaymentResultBase = SdkErrorResult("default")

    @JvmStatic
    fun unsuccessfulResponseError(): PaymentResultBase = SdkErrorResult("unsuccessful response")
}

object ErrorUtils {
    @JvmStatic
    fun genericError(): PaymentResultBase = SdkErrorResult("generic")
}

object PaymentStates {
    @JvmStatic
    fun genericError(): PaymentResultBase = SdkErrorResult("generic")

    @JvmStatic
    fun missingResult(): PaymentResultBase = SdkErrorResult("missing result")
}
