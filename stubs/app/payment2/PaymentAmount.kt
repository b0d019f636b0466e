// Stand-in for the SberPay card SDK (spay.sdk, not served): an order amount in minor units with its currency label.
package app.payment2

data class PaymentAmount(val amount: Long, val label: String?)
