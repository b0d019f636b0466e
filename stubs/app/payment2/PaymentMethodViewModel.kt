// Stand-in for the SberPay card SDK (spay.sdk, not served): the view model of the payment-method sheet.
package app.payment2

class PaymentMethodViewModel(analytics: PaymentAnalytics, callback: PaymentCallback) : BaseSdkViewModel(analytics, callback)
