// Stand-in for the SberPay card SDK (spay.sdk, not served): the selected card as the order screen shows it (name, number, logo address).
package app.payment2

class SelectedCardState(val name: ListItem, val cardNumber: ListItem, val logoUrl: String?)
