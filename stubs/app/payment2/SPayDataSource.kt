// Stand-in for the SberPay card SDK (spay.sdk, not served): the SDK's data source handed to view models as their analytics (the tree's PaymentAnalytics).
package app.payment2

typealias SPayDataSource = PaymentAnalytics
