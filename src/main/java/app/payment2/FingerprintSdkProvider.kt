/*
 * Supplies a new FingerprintReporter on each get(), built from a factory and system properties
 * fetched from their injected providers at call time; the result is never null even though the
 * Provider type allows null.
 */
package app.payment2

import javax.inject.Provider
import zone.bi.mobile.fingerprint.api.FingerprintSdkFactory

internal class FingerprintSdkProvider(
    fingerprintSdkFactoryProvider: FingerprintSdkFactoryProvider,
    private val factoryProvider: Provider<FingerprintSdkFactory>,
    private val systemPropertiesProvider: Provider<SystemProperties>,
) : Provider<FingerprintReporter?> {
    override fun get(): FingerprintReporter {
        val factory = factoryProvider.get() as FingerprintSdkFactory
        val systemProperties = systemPropertiesProvider.get() as SystemProperties
        return FingerprintReporter(factory, systemProperties)
    }
}
