// Stand-in for the BI.ZONE device-fingerprint SDK (zone.bi.mobile, bundled by the card-payment SDK; not served): the device parameters a fingerprint can hold.
package zone.bi.mobile.fingerprint.api

enum class ParameterType {
    LocalIPv4,
    Compromised,
    Emulator,
    RdpConnection,
    RdpConnectionDuration,
    Debugger,
}
