// Stand-in for the SberPay card SDK (spay.sdk, not served): the failure of a step that may be retried.
package app.payment2

class RetryResult : PaymentResultBase()
