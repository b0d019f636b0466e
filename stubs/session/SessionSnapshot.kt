// Stand-in for the SberPay card SDK (spay.sdk, not served): a session request snapshot the SDK caches.
package session

class SessionSnapshot
