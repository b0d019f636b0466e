// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages; not served): the banner view container.
package com.velvovik.internal.impl

import android.content.Context
import android.widget.FrameLayout
import cas.AdType
import com.velvovik.internal.mediation.MediationController
import com.velvovik.mediation.MediationAgent

open class BannerContainer(context: Context) : FrameLayout(context) {
    val inLoadedState: Boolean = false
    val refreshInterval: Int = 0
    val size: Any? = null
    val manager: Manager? = null

    fun loadNextAd() {}
    fun handleError(code: Int, fromRefresh: Boolean) {}
    fun resetRefresh(agent: MediationAgent, controller: MediationController) {}

    class Manager {
        fun isEnabled(type: AdType): Boolean = false
    }
}
