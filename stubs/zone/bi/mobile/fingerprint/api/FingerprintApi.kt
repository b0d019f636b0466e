// Stand-in for the BI.ZONE device-fingerprint SDK (zone.bi.mobile, bundled by the card-payment SDK; not served): the fingerprint API reached through the SDK's API provider.
package zone.bi.mobile.fingerprint.api

interface FingerprintApi {
    fun getFingerprintSdkFactory(): FingerprintSdkFactory
}
