// Stand-in for the SberPay card SDK (spay.sdk, not served): a payment screen a collector reports to.
package app.payment2

interface PaymentScreen
