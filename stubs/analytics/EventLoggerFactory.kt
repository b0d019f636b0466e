// Stand-in for the SberPay card SDK (spay.sdk, not served): the factory of the SDK's event loggers (reports nowhere).
package analytics

object EventLoggerFactory {
    @JvmStatic
    fun create(name: String): EventLogger = object : EventLogger {
        override fun reportEvent(data: String) {}

        override fun flush() {}
    }
}
