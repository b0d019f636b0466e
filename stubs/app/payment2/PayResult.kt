// Stand-in for the SberPay card SDK (spay.sdk, not served): the published result of a payment order.
package app.payment2

data class PayResult(val result: StubBase) : PaymentResultBase()
