// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages; not served): the controller of one ad format's waterfall.
package com.velvovik.internal.mediation

import cas.AdType

class MediationController(val adType: AdType) {
    val manager: Manager? = null

    class Manager {
        val config: Config = Config()
    }

    class Config {
        val waterfall: String? = null
    }
}
