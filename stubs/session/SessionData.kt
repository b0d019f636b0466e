// Stand-in for the SberPay card SDK (spay.sdk, not served): a session request the SDK caches.
package session

class SessionData(
    /** The order the session pays. */
    val orderId: String? = null,
    /** The merchant's payment token of the session. */
    val b: String? = null,
)
