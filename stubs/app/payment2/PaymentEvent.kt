// Stand-in for the SberPay card SDK (spay.sdk, not served): the base of the SDK's payment screen events.
package app.payment2

abstract class PaymentEvent
