// Stand-in for the SberPay card SDK (spay.sdk, not served): the SDK's remote config (the bank it pays through).
package spay.sdk

class RemoteConfig(private val bank: BankConfig? = null) {
    /** The bank of this config. */
    class BankConfig(private val name: String?) {
        fun name(): String? = name
    }

    fun bankConfig(): BankConfig? = bank
}
