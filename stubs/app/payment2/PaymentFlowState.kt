// Stand-in for the SberPay card SDK (spay.sdk, not served): the payment flow state a session restore holds.
package app.payment2

class PaymentFlowState
