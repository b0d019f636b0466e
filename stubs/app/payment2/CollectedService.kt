// Stand-in for the SberPay card SDK (spay.sdk, not served): the analytics a token or logging service reports to.
package app.payment2

typealias CollectedService = PaymentAnalytics
