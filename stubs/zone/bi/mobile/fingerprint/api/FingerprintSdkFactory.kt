// Stand-in for the BI.ZONE device-fingerprint SDK (zone.bi.mobile, bundled by the card-payment SDK; not served): the factory of fingerprint collectors.
package zone.bi.mobile.fingerprint.api

import zone.bi.mobile.fingerprint.api.settings.FingerprintSettings

interface FingerprintSdkFactory {
    /** A collector of the parameters settings asks for. */
    fun create(settings: FingerprintSettings): FingerprintSdk = FingerprintSdk(settings)
}
