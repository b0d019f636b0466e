// Stand-in for the SberPay card SDK (spay.sdk, not served): the web sheet's view model under the name its web client uses (the same class as app.payment2.SPayWebViewModel).
package payment

typealias PaymentWebViewModel = app.payment2.SPayWebViewModel
