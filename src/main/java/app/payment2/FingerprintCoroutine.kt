/*
 * Builds a fingerprint report from the holder's provider using the basic-with-coordinates
 * parameter group, and returns it with every newline removed.
 */
package app.payment2

import zone.bi.mobile.fingerprint.api.ParameterGroup

internal class FingerprintCoroutine(private val holder: ProviderHolder) {
    suspend operator fun invoke(): String {
        val provider = holder.provider as FingerprintReporter
        val config = FingerprintConfig(ParameterGroup.MIX_BASIC_WITH_COORD.parameterTypes.toList())
        val report = with(provider) { config.createReport() } as String
        return report.replace("\n", "")
    }
}
