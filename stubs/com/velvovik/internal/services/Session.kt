// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages; not served): the SDK session state (impression counters, analytics settings).
package com.velvovik.internal.services

import android.content.Context
import android.os.Bundle
import imageloader.ImageLoader
import java.text.DecimalFormat

object Session {
    val formatForPrice = DecimalFormat("0.000000")
    var impressionDepth = 0
    var impressionRevenue = 0L
    var bundleRevenue = 0L
    val isDebugMode = false
    val contextService = ContextService()
    val analytics = Analytics()

    fun isEventTrackingDisabled(): Boolean = true
    fun isRefreshBlocked(): Boolean = true
    fun imageLoader(): ImageLoader = ImageLoader.get()

    class ContextService {
        val context: Context? = null
    }

    class Analytics {
        val flags = 0
        var impressionHandler: ImpressionHandler? = null

        fun logImpression(network: String, adType: String, identifier: String, cpm: Double) {}
        fun logEvent(bundle: Bundle, name: String) {}
    }

    interface ImpressionHandler {
        fun onImpression(network: String, adType: String, identifier: String, creative: String?, priceAccuracy: Int, cpm: Double)
    }
}
