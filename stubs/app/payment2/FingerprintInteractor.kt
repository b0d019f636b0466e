// Stand-in for the SberPay card SDK (spay.sdk, not served): what hands out the device fingerprint.
package app.payment2

interface FingerprintInteractor {
    suspend fun getFingerprint(): String
}
