// Stand-in for the card-payment SDK's result helpers (renamed by R8; spay.sdk, not served): d is the error result
// of a card request that has no request body to send.
package S2

import app.payment2.PaymentResultBase
import app.payment2.SdkErrorResult

object V_2 {
    @JvmStatic
    fun d(): PaymentResultBase = SdkErrorResult("no request body")

    /** Whether a class is a Kotlin class (carries kotlin.Metadata); jackson-module-kotlin's helper, R8-merged here. */
    @JvmStatic
    fun J(type: Class<*>): Boolean = type.declaredAnnotations.any { it.annotationClass.java.name == "kotlin.Metadata" }
}
