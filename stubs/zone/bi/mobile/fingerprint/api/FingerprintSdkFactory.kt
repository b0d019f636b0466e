// Stand-in for the BI.ZONE device-fingerprint SDK (zone.bi.mobile, bundled by the card-payment SDK; not served): the factory of fingerprint collectors.
package zone.bi.mobile.fingerprint.api

interface FingerprintSdkFactory
