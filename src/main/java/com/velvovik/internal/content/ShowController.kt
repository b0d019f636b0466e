/*
 * Runs one attempt to show a full-screen ad. present chooses an activity, rejects overlapping
 * shows, and then uses a loaded ad, integration content, a redirect from rewarded to the unit's
 * other controller, or last-page content. If none of these exists, it reports why nothing can be
 * shown. The shared current field marks the single instance whose agent callbacks are handled:
 * showAgent sets it, and clearState resets it and cancels shared tasks. Agent callbacks end in
 * releaseAgent, and a failed show retries on a fresh instance.
 */
package com.velvovik.internal.content

import logging.Logger
import events.PaymentFlowEmitter
import cas.AdType
import tasks.TaskQueue
import manager.AdManager
import dispatch.EventDispatcher as StatsTracker
import adcontext.AdContext
import app.decoding.AbstractDecoder
import android.app.Activity
import android.os.Bundle
import com.bumptech.glide.d_2
import com.velvovik.internal.integration.IntegrationContent
import com.velvovik.internal.lastpagead.LastPageContent
import com.velvovik.internal.mediation.MediationController
import com.velvovik.internal.services.AppServices
import com.velvovik.mediation.MediationAgent as MediationAd
import com.velvovik.sdk.base.SdkBase
import com.velvovik.sdk.base.SdkTask
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicLong

internal class ShowController(
    controller: MediationController,
    owner: BannerContent?
) : AdContent(controller, owner) {

    companion object {
        /**
         * Shared by all instances, so only one show is tracked at a time.
         */
        var current: ShowController? = null
        var timeoutTask: SdkTask? = null
        /**
         * Updated only when an interstitial reaches the onAdLoaded callback.
         */
        val lastShowTime = AtomicLong()
    }

    var agent: MediationAd? = null

    var shownTime = 0L

    var attempt = 0

    val pendingTasks = TaskQueue(9)

    override fun onAdLoaded(agent: MediationAd) {
        // Callbacks from an instance that clearState or a newer show has replaced are ignored.
        if (this != current) return

        // Moves the retry tracker's limit 10 seconds past now.
        AppServices.retryTracker?.maximumAdRetryTime = System.currentTimeMillis() + 10000L

        if (controller.adType == AdType.Interstitial) {
            lastShowTime.set(System.currentTimeMillis())
        }
        clearState()

        // Completion (dispatch 1) is sent before close (dispatch 2), and only when state bit 4 is
        // set or the ad is an interstitial.
        if ((state and 4) == 4 || controller.adType == AdType.Interstitial) {
            agent.log("Completed")
            StatsTracker(owner).dispatch(1, Unit)
        }

        agent.log("Closed")
        trackAnalyticsEvent("Closed", agent)
        StatsTracker(owner).dispatch(2, Unit)
        releaseAgent(agent)
    }

    override fun onShowFailed(agent: MediationAd, error: Throwable) {
        // This is set before the current check, so stale instances also record the failure.
        state = 3

        if (this != current) return
        agent.warning("Show failed: $error")
        agent.setErrorDelay(error.message.toString(), 30, -1)
        clearState()
        trackAnalyticsEvent("Fail:$error", agent)
        if (error is Exception) {
            controller.reportError(agent, error)
        }

        releaseAgent(agent)
        // The retry keeps the attempt count and passes no activity, so the saved reference or the
        // activity tracker supplies one.
        val retryController = ShowController(controller, owner)
        retryController.attempt = attempt
        retryController.present(null)
    }

    /**
     * Listeners always get dispatch 3. Code 0 skips the debug message, and a null msg skips
     * analytics, which is how a superseded show is closed quietly.
     */
    fun reportShowFailed(code: Int, msg: String?) {
        val reason = d_2.Y(code)
        if (code != 0) {
            if (AppServices.isDebugMode) PaymentFlowEmitter.emit(3, controller.logTag, "Show Failed: $reason")
        }
        StatsTracker(owner).dispatch(3, reason)
        if (msg != null) {
            val analytics = AppServices.analytics
            val adName = controller.adType.name
            if ((analytics.enabledEvents and 0x10) == 16) {
                val bundle = Bundle()
                bundle.putString("ad", adName)
                bundle.putString("action", "ShowSkipped")
                bundle.putString("msg", msg)
                analytics.logEvent(bundle, "CAS_Fail")
            }
        }
    }

    fun present(activity: Activity?) {
        val unit = controller.unit ?: return

        // Last activity used to present ads
        val activityRef = controller.activityRef

        // The activity is chosen in this order: the argument, then the last saved one, then the
        // tracker's. If none is found, the show fails with "NoContext".
        val activityToShow = activity
            ?: activityRef.ref?.get() as? Activity
            ?: AppServices.activityTracker.getActivity()
            ?: run {
                Logger.log(6, controller.logTag, ": Activity to present ads are lost")
                reportShowFailed(0, "NoContext")
                return
            }

        // If passed a reference to an activity, save it
        if (activity != null) {
            activityRef.ref = WeakReference(activity)
        }

        shownTime = System.currentTimeMillis()
        val previousAd = current
        if (previousAd != null) {
            // A previous show that started less than 10 s ago blocks this one: previous 5000, now
            // 12000 gives 15000 >= 12000, so the show is rejected with 2002. An older show is
            // treated as stale and failed quietly.
            if ((previousAd.shownTime + 10000L) >= shownTime) {
                reportShowFailed(2002, "Displayed:${previousAd.agent?.network}")
                return
            }
            PaymentFlowEmitter.emit(6, controller.logTag, "Visible ads skipped after timeout: ${shownTime - previousAd.shownTime}")
            previousAd.reportShowFailed(0, null)
        }
        if (AppServices.isAppPaused) {
            reportShowFailed(2003, "AppPaused")
            return
        }
        // An ad that is already loaded takes priority over every fallback.
        controller.currentAd()?.let {
            showAgent(it, activityToShow)
            return
        }

        if (AppServices.isIntegrationMode) {
            val context = AdContext(activityToShow.applicationContext, unit)
            val lastPage = AbstractDecoder.createLastPageInfo()
            val agent = IntegrationContent(context, controller.config, lastPage)
            showAgent(agent, activityToShow)
            return
        }

        // Rewarded requests with nothing ready are retried through the unit's controller, keeping
        // the attempt count and the chosen activity.
        if (controller.adType == AdType.Rewarded) {
            if (AppServices.isDebugMode) {
                Logger.log(3, controller.logTag, ": Ad not ready. But impression redirected to Interstitial Ad")
            }
            val retryController = ShowController(unit.controller, owner)
            retryController.attempt = attempt
            retryController.present(activityToShow)
            return
        }

        val lastPageAgent = unit.lastPageAgent
        if (lastPageAgent != null) {
            showAgent(
                LastPageContent(
                    lastPageAgent, controller.config,
                    AbstractDecoder.createLastPageInfo()
                ),
                activityToShow
            )
            return
        }

        // Shared state is cleared before the reason for failing is worked out.
        clearState()
        if (!AppServices.network.isOnline()) {
            reportShowFailed(2, "NoNet")
        } else {
            val bidManager = controller.data
            if (controller.config.dispatchers.isEmpty() && bidManager.bidders.isEmpty()) {
                reportShowFailed(6, "NoConfig")
            } else {
                val dispatchers = controller.config.dispatchers
                // "NoFill" means every dispatcher index is used up and no bid task or load job is
                // running. Otherwise the ad is still "Loading". Both use code 1001.
                if (controller.config.adTaskIndex >= dispatchers.size && bidManager.pendingTask == null && !bidManager.loadJob.isActive) {
                    reportShowFailed(1001, "NoFill")
                } else {
                    reportShowFailed(1001, "Loading")
                }
            }
        }
        // With a null agent this only resets and refreshes the controller.
        releaseAgent(null)
    }

    fun showAgent(agent: MediationAd, activity: Activity) {
        val controller = controller
        // When AdManager.state is 5, the controller state is set to 3 here, and releaseAgent skips
        // its refresh.
        if (AdManager.state == 5) {
            controller.state = 3
        }

        // current must be set before scheduling, or the agent's callbacks would be discarded.
        current = this
        this.agent = agent
        trackAnalyticsEvent("TryShow", agent)
        agent.log("Try show", true)
        agent.statusCode = 0
        agent.contentListener = this

        // Display runs on the main thread, with the attempt count passed to the scheduler.
        SdkBase.scheduler.mainThread(
            attempt,
            ContentDispatchTask(1, agent, activity)
        )
    }

    fun clearState() {
        current = null
        agent = null

        // timeoutTask is shared, so this cancels the timeout of whichever show set it.
        timeoutTask?.cancel()
        timeoutTask = null

        d_2.a0(pendingTasks)
    }

    fun releaseAgent(agent: MediationAd?) {
        if (agent != null) {
            d_2.d0(agent)
            // The agent is killed through its manager so it is not reused after closing or
            // failing.
            agent.manager?.kill(agent)
        }
        if (AdManager.state != 5) {
            val controller = controller
            controller.state = 4
            controller.refreshState()
        }
    }
}
