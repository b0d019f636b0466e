// Stand-in for the SberPay card SDK (spay.sdk, not served): the SDK's data contract (the tree's PaymentCallback).
package app.payment2

typealias SPayDataContract = PaymentCallback
