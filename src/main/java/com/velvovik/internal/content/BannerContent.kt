/*
 * Binds one banner agent to the container that shows it and runs its refresh loop. The container
 * is read from containerRef as a weak reference, so each callback resolves it first and does
 * nothing, or ends the loop, once it is gone. run is the repeated tick: it counts ticks and, when
 * the container's refresh interval is reached, stops the loop and asks the container for the next
 * ad. cancel stops the loop by clearing refreshActive and removing this runnable from refreshLoop.
 * The init block makes this object the agent's content and load listener and its own owner.
 */
package com.velvovik.internal.content

import android.util.Log
import android.view.View
import cas.AdType
import com.velvovik.internal.impl.BannerContainer
import com.velvovik.internal.impl.RefreshHandler
import com.velvovik.internal.mediation.AgentListener
import com.velvovik.internal.mediation.MediationController
import com.velvovik.internal.services.Session
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationBannerAgent
import com.velvovik.sdk.base.CancellableJob
import com.velvovik.sdk.base.MainScheduler
import errors.ErrorLogger
import holder.ObjectHolder
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import logs.LogWriter
import app.runner.TaskRunner

internal class BannerContent(
    val agent: MediationBannerAgent,
    controller: MediationController
) : AdContent(controller, null), Runnable,
    CancellableJob, AgentListener {
    val containerRef = ObjectHolder(null, 17)
    /**
     * Because of getAndSet, only one of cancel and the lost-container branch of run acts on a
     * running loop.
     */
    val refreshActive = AtomicBoolean(false)

    @Volatile
    var refreshCount = 0
    @set:JvmName("assignRefreshLoop") var refreshLoop: RefreshHandler? = null

    /**
     * hideBanner runs while the container is still reachable, so the loop is cancelled and any
     * reload is started before the reference is cleared.
     */
    fun detachContainer(container: BannerContainer) {
        hideBanner(container)
        containerRef.value = null
        MainScheduler.post(TaskRunner(this, 25))
    }

    override val isActive: Boolean
        get() = refreshActive.get()

    init {
        agent.contentListener = this
        agent.loadListener = this
        owner = this
    }

    fun hideBanner(container: BannerContainer) {
        cancel()
        val view = agent.view
        // Only a view that is still visible is paused and hidden, so repeated calls skip the
        // pause.
        if (view != null && view.visibility != View.GONE) {
            try {
                agent.log("Hidden ads", true)
                agent.pause()
            } catch (th: Throwable) {
                agent.warning("Exception on pause: $th")
            }
            view.visibility = View.GONE
        }
        try {
            container.removeAllViewsInLayout()
        } catch (th2: Throwable) {
            agent.warning("Remove all child: $th2")
        }
        if (agent.sizeId == 2 && agent.refreshable && !container.inLoadedState) {
            val interval = container.refreshInterval
            // Example: interval 3 with refreshCount 3 loads the next ad while hidden; an interval
            // of 0 never does.
            if (interval > 0 && interval <= refreshCount) {
                if (Session.isDebugMode) LogWriter.write(Log.VERBOSE, "BannerView${container.size}",
                    ": Try load new ad on hidden")
                container.loadNextAd()
            }
        }
    }

    override fun cancel() {
        if (refreshActive.getAndSet(false)) {
            agent.log("Refresh loop canceled", true)
            refreshLoop?.removeCallbacks(this)
            refreshLoop = null
        }
    }

    /**
     * Reports completion to the agent on every call and never sets bit 4 in state.
     */
    override fun markFinished() {
        try {
            agent.impressionComplete()
        } catch (th: Throwable) {
            agent.warning("Impression complete: $th")
        }
    }

    override fun onAdEnded(agent: MediationAgent) {
        if (this.agent != agent) return
        agent.log("The ad has ended, the next ad is loading")
        agent.loadListener = null
        val container = (containerRef.value as WeakReference<*>?)?.get() as BannerContainer?
        container?.handleError(1001, true)
    }

    override fun onAdRefreshed(agent: MediationAgent) {
        if (this.agent != agent) return
        // For a refreshable agent this only logs; otherwise the container resets refresh for this
        // agent, and any failure is logged.
        if (this.agent.refreshable) {
            agent.log("The ad was refreshed outside of CAS control")
        } else {
            agent.log("The ad refresh interval has been reset", true)
            try {
                val container = (containerRef.value as WeakReference<*>?)?.get() as BannerContainer?
                container?.resetRefresh(agent, controller)
            } catch (th: Throwable) {
                ErrorLogger.log(th, "Banner refresh: ", th)
            }
        }
    }

    override fun setRefreshLoop(h: RefreshHandler?) {
        refreshLoop = h
    }

    override fun run() {
        val container = (containerRef.value as WeakReference<*>?)?.get() as BannerContainer?
        if (container == null) {
            if (refreshActive.getAndSet(false)) {
                agent.log("Ad banner container lost")
                com.bumptech.glide.d_2.d0(agent)
            }
            return
        }
        // A blocked refresh or a paused agent returns without counting the tick; a null manager
        // counts as enabled.
        if (Session.isRefreshBlocked()) return
        val manager = container.manager
        if (manager != null && !manager.isEnabled(AdType.Banner)) {
            agent.log("Refresh ad job canceled: Banner manager is disabled")
            container.handleError(1002, true)
            refreshActive.set(false)
            return
        }
        if (agent.refreshPaused.get()) return
        refreshCount++
        if (agent.sizeId != 2 && agent.refreshable && !container.inLoadedState) {
            val interval = container.refreshInterval
            if (interval > 0 && interval <= refreshCount) {
                refreshActive.set(false)
                refreshCount = 0
                container.loadNextAd()
            }
        }
    }
}
