// Stand-in for the SberPay card SDK (spay.sdk, not served): the common base of the SDK's payment results.
package app.payment2

abstract class PaymentResultBase
