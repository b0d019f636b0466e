// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages; not served): the controller of one ad format's waterfall.
package com.velvovik.internal.mediation

import android.app.Activity
import cas.AdType
import com.velvovik.mediation.MediationAgent
import com.velvovik.sdk.base.CancellableJob
import java.lang.ref.WeakReference

class MediationController(val adType: AdType) {
    val manager: Manager? = null
    val logTag: String get() = "CAS.AI $adType"
    var unit: AdUnit? = null
    val activityRef = ActivityRef()
    val config = Config()
    val data = BidManager()
    var state = 0
    var loadedAd: MediationAgent? = null
    var lastError: Exception? = null

    fun currentAd(): MediationAgent? = loadedAd

    /** State 4 (closed) drops the loaded ad so the next show loads a new one. */
    fun refreshState() {
        if (state == 4) loadedAd = null
    }

    fun reportError(agent: MediationAgent, error: Exception) {
        lastError = error
    }

    fun onAgentFailed(agent: MediationAgent, error: Throwable) {
        if (loadedAd === agent) loadedAd = null
    }

    class Manager {
        val config: Config = Config()
    }

    class Config {
        val waterfall: String? = null
        val dispatchers: List<Any> = emptyList()
        var adTaskIndex = 0
    }

    /** The ad unit: its interstitial controller (the rewarded fallback) and the LastPage agent. */
    class AdUnit(val controller: MediationController) {
        var lastPageAgent: MediationAgent? = null
    }

    class ActivityRef {
        var ref: WeakReference<Activity>? = null
    }

    class BidManager {
        val bidders: List<Any> = emptyList()
        var pendingTask: Any? = null
        val loadJob: CancellableJob = object : CancellableJob {
            override var isActive = false
            override fun cancel() { isActive = false }
        }
    }
}
