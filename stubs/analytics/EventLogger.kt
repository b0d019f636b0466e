// Stand-in for the SberPay card SDK (spay.sdk, not served): the SDK's event logger (one per reported event).
package analytics

interface EventLogger {
    fun reportEvent(data: String)

    fun flush()
}
