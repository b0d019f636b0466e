// Stand-in for the SberPay card SDK (spay.sdk, not served): the session helper whose suspend steps (gate, snapshot
// restores) the SDK's continuations resume.
package session

class PaymentSessionHelper {
    companion object {
        @JvmStatic
        suspend fun gate(helper: PaymentSessionHelper, value: Any?): Any? = Unit

        @JvmStatic
        suspend fun restoreSnapshotState(helper: PaymentSessionHelper, value: Any?, flag: Boolean): Any? = Unit

        @JvmStatic
        suspend fun restoreStateB(helper: PaymentSessionHelper, value: Any?, flag: Boolean): Any? = Unit
    }
}
