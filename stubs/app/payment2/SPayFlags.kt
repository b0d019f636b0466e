// Stand-in for the SberPay card SDK (spay.sdk, not served): the SDK's payment flags (the tree's PaymentFlags).
package app.payment2

typealias SPayFlags = PaymentFlags
