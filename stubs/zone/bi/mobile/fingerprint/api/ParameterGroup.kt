// Stand-in for the BI.ZONE device-fingerprint SDK (zone.bi.mobile, bundled by the card-payment SDK; not served): named sets of fingerprint parameters.
package zone.bi.mobile.fingerprint.api

enum class ParameterGroup(vararg val parameterTypes: ParameterType) {
    /** The basic device parameters (address, emulator, debugger, compromise). */
    MIX_BASIC_WITH_COORD(ParameterType.LocalIPv4, ParameterType.Emulator, ParameterType.Debugger, ParameterType.Compromised),
}
