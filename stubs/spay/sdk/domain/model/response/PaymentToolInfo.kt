// Stand-in for the SberPay card SDK (spay.sdk, not served): one card of the list-of-cards response.
package spay.sdk.domain.model.response

data class PaymentToolInfo(
    val paymentSystemType: String? = null,
    val cardNumber: String? = null,
    val cardLogoUrl: String? = null,
    /** The card the SDK pays with unless the user picks another. */
    val priorityCard: Boolean = false,
)
