// Stand-in for the SberPay card SDK (spay.sdk, not served): a command the card-list view model gives its screen.
package app.payment2

class ViewActionCommand
