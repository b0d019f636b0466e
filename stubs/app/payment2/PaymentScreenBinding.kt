// Stand-in for the SberPay card SDK (spay.sdk, not served): the order sheet's view binding under the name its state collectors use (the same class as UiState).
package app.payment2

typealias PaymentScreenBinding = UiState
