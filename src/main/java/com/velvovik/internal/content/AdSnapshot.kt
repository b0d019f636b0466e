/*
 * Holds a mediation ad's type, network, identifiers, price accuracy and per-impression revenue as
 * AdInfo. The revenue is fixed when the object is built, and cpm converts it back.
 */
package com.velvovik.internal.content

import ads.AdInfo
import cas.AdType
import com.velvovik.internal.services.AppServices
import com.velvovik.mediation.MediationAd

internal class AdSnapshot(
    override val adType: AdType,
    agentNetwork: String,
    override val identifier: String,
    override val creativeIdentifier: String?,
    override val priceAccuracy: Int,
    revenue: Double
): AdInfo {

    constructor(
        ad: MediationAd, cpm: Double,
        priceAccuracy: Int
    ) :
            this(
                ad.adType,
                ad.network,
                ad.identifier,
                ad.creativeIdentifier,
                priceAccuracy,
                cpm
            )

    /**
     * The cpm is divided by 1000 to give per-impression revenue, so a cpm of 2.5 is stored as
     * 0.0025 and the cpm getter returns 2.5 again.
     */
    constructor(
        ad: MediationAd
    ) :
            this(
                ad,
                ad.cpm / 1000.0,
                ad.priceAccuracy
            )

    // Revenue is scaled by the configured multiplier and rounded to six decimal places
    private val cpmValue: Double = if (priceAccuracy == 2) {
        // A priceAccuracy of 2 always reports zero revenue and zero cpm.
        0.0
    } else {
        val analytics = AppServices.analytics
        // The multiplier applies only when bit 0x200 is set; revenue 0.0025 with multiplier 1.2
        // becomes 0.003.
        Math.rint(revenue * (if ((analytics.enabledEvents and 0x200) == 512) analytics.priceMultiplier else 1.0f) * 1E6) / 1E6
    }

    /**
     * AdMob identifiers containing '/' are reported under the network name "DSPExchange".
     */
    override val network: String = if (
        agentNetwork == "AdMob"
        && identifier.contains('/')
    ) "DSPExchange" else agentNetwork

    override val cpm: Double
        get() = cpmValue * 1000.0

}
