// Stand-in for the SberPay card SDK (spay.sdk, not served): the payment-method sheet's view model under the name its click listener uses.
package app.payment2

typealias PaymentSheetViewModel = PaymentMethodViewModel
