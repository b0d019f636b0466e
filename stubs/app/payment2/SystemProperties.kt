// Stand-in for the SberPay card SDK (spay.sdk, not served): the device's system properties a fingerprint
// reporter reads.
package app.payment2

class SystemProperties : ReporterDependency {
    fun get(name: String): String? = System.getProperty(name)
}
