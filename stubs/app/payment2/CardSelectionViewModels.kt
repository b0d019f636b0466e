// Stand-in for the SberPay card SDK (spay.sdk, not served): the view models of its card-fetch and card-pick
// screens (analytics and data contract, as every SDK screen model).
package app.payment2

class FetchCardsViewModel(analytics: PaymentAnalytics, contract: PaymentCallback) : BaseSdkViewModel(analytics, contract)

class CardSelectionViewModel(analytics: PaymentAnalytics, contract: PaymentCallback) : BaseSdkViewModel(analytics, contract)
