// Stand-in for the SberPay card SDK (spay.sdk, not served): the payment-token screen's arguments.
package app.payment2

class PaymentTokenArguments(val token: String?) : ScreenArguments
