// Stand-in for the SberPay card SDK's result factory (spay.sdk, not served; the code names app.result).
package app.result

import app.payment2.PaymentResultBase
import app.payment2.SdkErrorResult

object ResultFactory {
    @JvmStatic
    fun createError(): PaymentResultBase = SdkErrorResult("generic")

    @JvmStatic
    fun createEmpty(): PaymentResultBase = SdkErrorResult("empty")
}
