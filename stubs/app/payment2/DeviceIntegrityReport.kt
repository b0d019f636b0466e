// Stand-in for the SberPay card SDK (spay.sdk, not served): the device-integrity part of a fingerprint report.
package app.payment2

class DeviceIntegrityReport(
    val Compromised: Boolean? = null,
    val Emulator: Boolean? = null,
    val RdpConnection: Boolean? = null,
    val Debugger: Boolean? = null,
)
