// Stand-in for the BI.ZONE device-fingerprint SDK (zone.bi.mobile, bundled by the card-payment SDK; not served): the SDK host dependencies.
package zone.bi.mobile.sdk

interface BmsSdkDependencies
