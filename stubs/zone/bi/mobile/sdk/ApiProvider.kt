// Stand-in for the BI.ZONE device-fingerprint SDK (zone.bi.mobile, bundled by the card-payment SDK; not served): the SDK's API provider.
package zone.bi.mobile.sdk

import zone.bi.mobile.fingerprint.api.FingerprintApi

interface ApiProvider {
    fun getFingerprintApi(): FingerprintApi
}
