// Stand-in for the SberPay card SDK (spay.sdk, not served): the payment repository as the purchase use cases name it.
package app.payment2

interface PaymentRepository2 : PaymentRepository
