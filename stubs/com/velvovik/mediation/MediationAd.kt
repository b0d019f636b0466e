// Stand-in for the CAS ad-mediation SDK (renamed com.velvovik; not served): a loaded network ad.
package com.velvovik.mediation

import cas.AdType

interface MediationAd {
    val adType: AdType
    val network: String
    val identifier: String
    val creativeIdentifier: String?
    val cpm: Double
    val priceAccuracy: Int
}
