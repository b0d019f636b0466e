/*
 * Builds fingerprint SDK settings for chosen parameter types and turns the resulting report into
 * values. Each member makes its own Config and runs it through createReport.
 */
package app.payment2

import com.google.gson.Gson
import org.json.JSONObject
import zone.bi.mobile.fingerprint.api.FingerprintSdkFactory
import zone.bi.mobile.fingerprint.api.ParameterType
import zone.bi.mobile.fingerprint.api.settings.FingerprintSettings as Config

internal class FingerprintReporter(
    private val sdkFactory: FingerprintSdkFactory,
    dependency: ReporterDependency,
) : DeviceFingerprintProvider {

    /**
     * Creates an SDK instance for these settings through the factory, initializes its lazy
     * parameters with null, and releases its dependencies only after the report is read.
     */
    fun Config.createReport(): Any? = sdkFactory.create(this).run {
        initializeLazyParams(null)
        getReport().also { releaseDependencies() }
    }

    val Ipv4: String
        get() = Config(
            parametersToCollect = listOf(ParameterType.LocalIPv4),
        ).let {
            // The cast sits outside the try, so a non-String report is not caught; a bad JSON or
            // missing key is passed to bd.d_2.a.a and the getter returns 0.0.0.0.
            val report = it.createReport() as String
            try {
                JSONObject(report).get(ParameterType.LocalIPv4.toString()).toString()
            } catch (e: Exception) {
                bd.d_2.a.a(e)
                "0.0.0.0"
            }
        }

    fun verifyDeviceIntegrity(): Nothing = Config(
        parametersToCollect = arrayListOf(
            ParameterType.Compromised,
            ParameterType.Emulator,
            ParameterType.RdpConnection,
            ParameterType.RdpConnectionDuration,
            ParameterType.Debugger,
        )
    ).let {
        val gson = Gson()
        // Gson returns null here for empty report input.
        val fromJson = gson.fromJson(
            it.createReport() as String,
            DeviceIntegrityReport::class.java
        )
        if (fromJson == null) {
            LinkedHashMap<String, Any>()
            throw NullPointerException()
        }
        throw ClassCastException()
    }

}
