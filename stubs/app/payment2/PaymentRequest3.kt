// Stand-in for the SberPay card SDK (spay.sdk, not served): the params of the session-status use case.
package app.payment2

data class PaymentRequest3(val authorization: String)
