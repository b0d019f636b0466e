// Stand-in for the SberPay card SDK (spay.sdk, not served): the common base of the SDK's payment results (a result is also a
// state of the order screen, as NoInternetConnectionError is both).
package app.payment2

abstract class PaymentResultBase : OrderScreenState()
