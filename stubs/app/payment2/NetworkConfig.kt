// Stand-in for the SberPay card SDK (spay.sdk, not served): its HTTP timeouts.
package app.payment2

class NetworkConfig(val readTimeoutMillis: Long = 20_000, val connectTimeoutMillis: Long = 20_000)
