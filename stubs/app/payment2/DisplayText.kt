// Stand-in for the SberPay card SDK (spay.sdk, not served): a display text of the SDK's screens.
package app.payment2

class DisplayText
