// Stand-in for the SberPay card SDK (spay.sdk, not served): the device fingerprint, read through a provider
// holder when one is set (empty until then).
package app.payment2

class FingerprintRepository : FingerprintInteractor {
    /** The holder of the fingerprint reporter, set by the DI graph. */
    var holder: ProviderHolder? = null

    override suspend fun getFingerprint(): String = holder?.let { FingerprintCoroutine(it).invoke() }.orEmpty()
}
