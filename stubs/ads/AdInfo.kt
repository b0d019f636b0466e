// Stand-in for the CAS ad-mediation SDK (renamed com.velvovik / flat ads package; not served): the impression info of a shown ad.
package ads

import cas.AdType

interface AdInfo {
    val adType: AdType
    val identifier: String
    val creativeIdentifier: String?
    val priceAccuracy: Int
    val network: String
    val cpm: Double
}
