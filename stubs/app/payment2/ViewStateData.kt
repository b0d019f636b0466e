// Stand-in for the SberPay card SDK (spay.sdk, not served): a view state the card-list view model publishes.
package app.payment2

class ViewStateData
