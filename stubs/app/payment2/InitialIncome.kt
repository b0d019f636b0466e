// Stand-in for the SberPay card SDK (spay.sdk, not served): the first payment result, held before any result arrives.
package app.payment2

object InitialIncome : PaymentResultBase()
