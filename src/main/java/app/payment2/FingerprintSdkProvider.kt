package app.payment2

import sa.b_2
import sa.e_2
import zone.bi.mobile.fingerprint.api.FingerprintSdkFactory

class FingerprintSdkProvider(
    fingerprintSdkFactoryProvider: FingerprintSdkFactoryProvider,
    private val factoryProvider: e_2<FingerprintSdkFactory>,
    private val systemPropertiesProvider: e_2<SystemProperties>,
) : b_2<FingerprintReporter?> {
    /**
     * Resolves both providers on every call, so each call builds a new reporter.
     */
    override operator fun get(): FingerprintReporter {
        // The casts throw ClassCastException if a provider yields another type.
        val factory = factoryProvider.get() as FingerprintSdkFactory
        val systemProperties = systemPropertiesProvider.get() as SystemProperties
        return FingerprintReporter(factory, systemProperties)
    }
}
