// Stand-in for the BI.ZONE device-fingerprint SDK (zone.bi.mobile, bundled by the card-payment SDK; not served): the fingerprint collection settings.
package zone.bi.mobile.fingerprint.api.settings

import zone.bi.mobile.fingerprint.api.ParameterType

/** The parameters a fingerprint collects. */
open class FingerprintSettings(val parametersToCollect: List<ParameterType> = emptyList())
