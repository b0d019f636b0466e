// Stand-in for the SberPay card SDK (spay.sdk, not served): the payment logger the logging service writes to.
package app.payment2

class PaymentLogger
