// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik; not served): the myTarget adapter's ad agent.
package com.velvovik.adapters.mytarget

import cas.AdType
import com.velvovik.mediation.MediationAgent

class MyTargetNativeAd(adSlot: Int, bidder: Any) : MediationAgent(AdType.Banner, "myTarget", adSlot.toString())
