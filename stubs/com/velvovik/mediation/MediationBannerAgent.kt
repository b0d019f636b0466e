// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages; not served): a banner ad agent.
package com.velvovik.mediation

import cas.AdType

open class MediationBannerAgent(network: String, identifier: String) : MediationAgent(AdType.Banner, network, identifier)
