// Stand-in for the BI.ZONE device-fingerprint SDK (zone.bi.mobile, bundled by the card-payment SDK; not served): the fingerprint collection settings.
package zone.bi.mobile.fingerprint.api.settings

open class FingerprintSettings
