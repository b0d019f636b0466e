// Stand-in for the SberPay card SDK (spay.sdk, not served): the session the SDK keeps between payment steps.
package app.spay

class SessionData(val sessionId: String? = null)
