// Stand-in for the SberPay card SDK (spay.sdk, not served): a session request the SDK caches.
package session

class SessionData
