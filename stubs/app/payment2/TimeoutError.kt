// Stand-in for the SberPay card SDK (spay.sdk, not served): the result of a request that timed out.
package app.payment2

class TimeoutError : PaymentResultBase()
