// Stand-in for the SberPay card SDK (spay.sdk, not served): the BNPL button model of the SDK's plan response.
package spay.sdk.domain.model.response.bnpl

class ButtonBnpl(
    val header: String? = null,
    val content: String? = null,
    val activeButtonLogo: String? = null,
    val inactiveButtonLogo: String? = null,
)
