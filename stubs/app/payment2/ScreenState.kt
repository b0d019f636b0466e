// Stand-in for the SberPay card SDK (spay.sdk, not served): the state of the SDK's card screen (loading flag).
package app.payment2

class ScreenState(val loading: Boolean)
