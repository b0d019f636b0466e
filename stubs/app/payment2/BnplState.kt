// Stand-in for the SberPay card SDK (spay.sdk, not served): the BNPL button state of the order screen (isActive: true = chosen, false = offered, null = none).
package app.payment2

import spay.sdk.domain.model.response.bnpl.ButtonBnpl

class BnplState(
    val button: ButtonBnpl?,
    val isActive: Boolean?,
    val label: String?,
    val amount: Long?,
    val hintText: ListItem?,
    val isPending: Boolean,
)
