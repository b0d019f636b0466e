// Stand-in for the SberPay card SDK (spay.sdk, not served): the state of the latest session (whether one is kept).
package app.spay

data class SessionState(val hasSession: Boolean)
