// Stand-in for the SberPay card SDK (spay.sdk, not served): the SDK's remote config (the bank it pays through).
package spay.sdk

class RemoteConfig(private val bank: BankConfig? = null, private val settings: PaymentSettings? = null) {
    /** The bank of this config. */
    class BankConfig(private val name: String?, private val id: String? = null) {
        fun name(): String? = name

        fun id(): String? = id
    }

    /** The payment settings of this config: the card saved for the next payment. */
    class PaymentSettings(private val savedCardId: String? = null) {
        fun savedCardId(): String? = savedCardId
    }

    fun bankConfig(): BankConfig? = bank

    fun paymentSettings(): PaymentSettings? = settings
}
