/*
 * Tracks one mediated ad through a bit field in state and turns its first show into a recorded
 * impression. onAdShown sets bit 1 and, unless the agent waits for payments or bit 2 is already
 * set, calls recordImpression. That method sets bit 2, updates the session's impression depth and
 * revenue, saves them to shared preferences, forwards the impression to analytics and writes a
 * summary log line. markFinished sets bit 4, while trackAnalyticsEvent ignores state and sends one
 * event bundle per call when the analytics flags allow the agent's category.
 */
package com.velvovik.internal.content

import cas.AdType
import android.content.ActivityNotFoundException
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.velvovik.internal.mediation.MediationController
import com.velvovik.internal.mediation.MediationNetworkInfo
import com.velvovik.internal.services.Session
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationBannerAgent
import dispatch.EventDispatcher
import errors.ErrorLogger
import kotlin.math.roundToLong
import naming.NetworkNames

internal abstract class AdContent(
    val controller: MediationController,
    var owner: BannerContent?
) {
    /**
     * Bit 1 is set once shown, bit 2 once the impression is recorded, and bit 4 once finished.
     */
    var state = 0

    open fun onShowFailed(agent: MediationAgent, error: Throwable) {
        // Writing 3 marks both shown and impression as done, so a later onAdShown returns at once;
        // it also clears bit 4.
        state = 3
    }

    open fun onAdLoaded(agent: MediationAgent) {
    }

    fun onAdShown(agent: MediationAgent) {
        if (state and 1 == 1) return
        state = state or 1
        val shown = AdSnapshot(agent)
        shown.creativeIdentifier?.let { creative ->
            agent.log("Shown creative: $creative")
        } ?: agent.log("Shown")

        val dispatcher = EventDispatcher(owner)
        // Example: the first show of an agent that is not waiting for payments records the
        // impression and dispatches event 7; otherwise only event 5 is dispatched.
        if (!agent.isWaitForPayments() && state and 2 != 2) {
            recordImpression(agent, shown)
            dispatcher.dispatch(7, shown)
        } else {
            dispatcher.dispatch(5, shown)
        }
    }

    fun recordImpression(agent: MediationAgent, shown: AdSnapshot) {
        state = state or 2

        agent.log("Impression: " + Session.formatForPrice.format(shown.cpm))

        val adTypeName = controller.adType.name

        Session.impressionDepth++
        if (shown.cpm > 0.0) {
            // Revenue is stored in millionths of the CPM, so cpm 1.25 adds 1,250,000; a zero or
            // negative cpm adds nothing.
            Session.impressionRevenue = (shown.cpm * 1E06).roundToLong() + Session.impressionRevenue
        }
        // Without a context the counters change only in memory; a failed prefs write is logged and
        // the method continues.
        Session.contextService.context?.let { context ->
            try {
                val editor = context.getSharedPreferences("com.cleversolutions.ads.file", Context.MODE_PRIVATE).edit()
                editor.putInt("prefs_impression_depth", Session.impressionDepth)
                editor.putLong("prefs_impression_revenue", Session.impressionRevenue)
                editor.apply()
            } catch (th: Throwable) {
                ErrorLogger.log(th, "Edit CAS Prefs failed: ", th)
            }
        }

        val analyzer = Session.analytics
        // Analytics is skipped for price accuracy 2, an empty network or the network "LastPage";
        // the final log line is still written.
        if (shown.priceAccuracy != 2 && shown.network.isNotEmpty() && shown.network != "LastPage") {
            val networkName = NetworkNames.displayName(shown.network)
            if (analyzer.flags and 0x2000 == 0x2000 || analyzer.flags and 0x1000 == 0x1000) {
                val handler = analyzer.impressionHandler
                if (handler != null) {
                    // The handler is dropped only when it cannot be used again
                    var dropHandler = false
                    try {
                        handler.onImpression(networkName, adTypeName, shown.identifier, shown.creativeIdentifier,
                            shown.priceAccuracy, shown.cpm)
                    } catch (exc: ActivityNotFoundException) {
                        // A missing activity keeps the handler for the next impression, whereas a
                        // missing class or any other throwable clears it.
                        Log.w("CAS.AI", "Analytics handler have no context")
                    } catch (error: ClassNotFoundException) {
                        if (Session.isDebugMode) {
                            Log.d("CAS.AI", "Analytics Class Not Found. $error")
                        }
                        dropHandler = true
                    } catch (th: Throwable) {
                        ErrorLogger.log(th, "Analytics: ", th)
                        dropHandler = true
                    }
                    if (dropHandler) {
                        analyzer.impressionHandler = null
                    }
                }
            }
            val flags = analyzer.flags
            if (flags and 0x80 == 0x80 || flags and 0x100 == 0x100) {
                // With bit 0x80 or 0x100 set, the impression is logged directly unless bit 0x400
                // is set, or bit 0x800 is set and the ad is a banner; in that case a positive cpm
                // is added to bundleRevenue in millionths and saved instead.
                if (flags and 0x400 != 0x400 &&
                    (flags and 0x800 != 0x800 || shown.adType != AdType.Banner)
                ) {
                    analyzer.logImpression(networkName, adTypeName, shown.identifier, shown.cpm)
                } else if (shown.cpm > 0.0) {
                    Session.bundleRevenue = (shown.cpm * 1E06).roundToLong() + Session.bundleRevenue
                    Session.contextService.context?.let { context ->
                        try {
                            val editor = context.getSharedPreferences("com.cleversolutions.ads.file",
                                Context.MODE_PRIVATE).edit()
                            editor.putLong("impression_revenue_bundle", Session.bundleRevenue)
                            editor.apply()
                        } catch (th: Throwable) {
                            ErrorLogger.log(th, "Edit CAS Prefs failed: ", th)
                        }
                    }
                }
            }
        }

        // Logged for every impression after the analytics checks, with Value only when cpm is
        // positive and CreativeId only when present.
        val log = StringBuilder(adTypeName).append(" Ad Impression ")
            .append(NetworkNames.displayName(shown.network))
        if (shown.cpm > 0.0) {
            log.append(" | Value: ")
                .append(Session.formatForPrice.format(shown.cpm))
        }
        shown.creativeIdentifier?.let {
            log.append(" | CreativeId: ").append(it)
        }
        log.append(" | UnitId: ").append(shown.identifier)
        Log.i("CAS.AI", log.toString())
    }

    fun trackAnalyticsEvent(action: String, agent: MediationAgent) {
        // Nothing is sent when tracking is disabled, the agent has no network, or the controller
        // has no manager.
        if (Session.isEventTrackingDisabled()
            || agent.network.isEmpty()) return

        val impl = controller.manager ?: return

        val waterfall = impl.config.waterfall
        val evAdType =
            when {
                agent.network == "LastPage" -> 4
                agent is MediationBannerAgent -> 2
                else -> 1
            }

        val analyzer = Session.analytics
        // The category bit is 4 for "LastPage", 2 for banner agents and 1 otherwise, so a banner
        // event needs bit 2 in flags.
        if (analyzer.flags and evAdType == evAdType) {
            val bundle = Bundle()
            bundle.putString("ad", agent.adType.name)
            bundle.putString("action", action)
            bundle.putString("adapter", (agent.networkInfo as MediationNetworkInfo).adapterId())
            if (action == "TryShow") {
                try {
                    // Price is sent only for TryShow, as cpm × 1000 rounded (cpm 0.42 gives 420)
                    // or as 0 for accuracy 2; if reading it throws, the event goes out without a
                    // price.
                    if (agent.priceAccuracy == 2) bundle.putLong(
                        "price",
                        0
                    )
                    else bundle.putLong("price", (agent.cpm * 1000).roundToLong())
                } catch (th: Throwable) {
                    ErrorLogger.log(th, "Analytics cpm failed: ", th)
                }
            }
            if (!waterfall.isNullOrEmpty()) bundle.putString("waterfall", waterfall)
            analyzer.logEvent(bundle, "PSV_AdEvent")
        }
    }

    open fun markFinished() {
        if (state and 4 == 4) return
        state = state or 4
    }
}
