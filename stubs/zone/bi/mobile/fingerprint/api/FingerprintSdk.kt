// Stand-in for the BI.ZONE device-fingerprint SDK (zone.bi.mobile, bundled by the card-payment SDK; not served): one fingerprint collection, its report a JSON object of the asked parameters.
package zone.bi.mobile.fingerprint.api

import android.os.Build
import android.os.Debug
import java.net.Inet4Address
import java.net.NetworkInterface
import org.json.JSONObject
import zone.bi.mobile.fingerprint.api.settings.FingerprintSettings

class FingerprintSdk(private val settings: FingerprintSettings) {
    private var extra: Map<String, Any?> = emptyMap()

    /** Parameters the host adds to the report (none when null). */
    fun initializeLazyParams(params: Map<String, Any?>?) {
        extra = params.orEmpty()
    }

    /** The report: each asked parameter with the value read from this device. */
    fun getReport(): String {
        val report = JSONObject()
        for (type in settings.parametersToCollect) {
            report.put(type.toString(), value(type))
        }
        extra.forEach { (key, value) -> report.put(key, value) }
        return report.toString()
    }

    fun releaseDependencies() {
        extra = emptyMap()
    }

    private fun value(type: ParameterType): Any = when (type) {
        ParameterType.LocalIPv4 -> NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }?.hostAddress ?: "0.0.0.0"
        ParameterType.Emulator -> Build.FINGERPRINT.orEmpty().startsWith("generic") || Build.HARDWARE.orEmpty().contains("goldfish")
        ParameterType.Debugger -> Debug.isDebuggerConnected()
        ParameterType.Compromised, ParameterType.RdpConnection -> false
        ParameterType.RdpConnectionDuration -> 0
    }
}
