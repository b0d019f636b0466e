/*
 * Executes one deferred step chosen by an integer code, casting target and payload to the types
 * that code expects, so a mismatched pair fails with ClassCastException inside run. Codes 0 to 5
 * handle a banner failure, showing an ad on an activity, an integration state update, loading an
 * image into a view, an adapter's initialization result and an invalid date-format error. Codes 6
 * to 27 each pass the cast pair to one call on another class, and any other code applies a new
 * seek index to a progressive media source.
 */
package com.velvovik.internal.content

import actions.Action
import actions.ActionSource
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.net.Uri
import android.util.Log
import android.widget.ImageView
import android.widget.ProgressBar
import com.velvovik.internal.integration.IntegrationManager
import com.velvovik.internal.integration.IntegrationState
import com.velvovik.internal.services.Session
import com.velvovik.mediation.MediationAdapter
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationTask
import com.velvovik.sdk.base.MainScheduler
import com.google.android.material.datepicker.MaterialDatePicker
import internals.material.datepicker.h_2
import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.sdk.controller.v_2
import com.my.target.b5
import com.my.target.f2_2
import com.my.target.ja
import com.my.target.k1_2
import com.my.target.m6_2
import com.my.target.r5_2
import com.my.target.w5_2
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.unity3d.services.ads.operation.show.ShowOperationState
import common.Empty
import events.Event
import extractor.SeekIndex
import extractor.UnseekableIndex
import imageloader.ImageRequest
import internals.appmetrica.D0_2
import internals.appmetrica.Ib_2
import internals.appmetrica.S_2
import internals.appmetrica.w0_2
import io.appmetrica.analytics.plugins.PluginErrorDetails
import java.util.Date
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import processing.EventProcessor
import ru.evtatia.sdk.gui.widget.f_2
import source.ProgressiveSource
import com.dorlavan.remdoalarm.R

/** Runs one of several deferred actions, selected by [kind], on [target] with [payload]. */
internal class ContentDispatchTask(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val content = target as BannerContent
                val error = payload as Throwable
                // The controller learns of the failure first; onAdEnded then clears the agent's
                // load listener and reports error 1001 to the container if it is still alive.
                content.controller.onAgentFailed(content.agent, error)
                content.onAdEnded(content.agent)
            }

            1 -> {
                val agent = target as MediationAgent
                val activity = payload as Activity
                // A throw from showAd goes to the agent's show-failure path instead of escaping
                // the runnable.
                try {
                    agent.showAd(activity)
                } catch (th: Throwable) {
                    agent.onAdFailedToShow(th)
                }
            }

            2 -> {
                val provider = target as IntegrationManager
                val info = payload as IntegrationState
                provider.update(info)
            }

            3 -> {
                val uri = target as Uri
                val view = payload as ImageView
                ImageRequest(Session.imageLoader(), uri).into(view)
            }

            4 -> {
                val adapter = target as MediationAdapter
                val error = payload as String?
                val adapterName = adapter.network
                // A null error means success: status 0 and initError are cleared now, and
                // initCallback is dropped after onInitDone.
                if (error == null) {
                    // The success message is printed only in debug mode, while the failure message
                    // below is always printed at error level.
                    if (Session.isDebugMode) Log.println(Log.DEBUG, "CAS.AI", "Initialization [${adapterName}] Successes")
                    adapter.initStatus = 0
                    adapter.initError = null
                }
                // isInitialized is checked even after success; if it returns false while the error
                // is null, the stored message blames the override instead.
                if (adapter.isInitialized()) {
                    adapter.onInitDone()
                } else {
                    val readableError = error ?: "Adapter logic error. Override isInitialized is wrong!"
                    Log.println(Log.ERROR, "CAS.AI", "Initialization [${adapterName}] $readableError")
                    // Example: error "timeout" with isInitialized false stores status 52 and that
                    // message, schedules MediationTask code 2 for this adapter after 30000 ms,
                    // still calls onInitDone and keeps initCallback.
                    adapter.initStatus = 52
                    adapter.initError = readableError
                    MainScheduler.postDelayed(30000, MediationTask(2, adapter))
                    adapter.onInitDone()
                }
                if (error == null) {
                    adapter.initCallback = null
                }
            }

            5 -> {
                val manager = target as h_2
                val textLayout = manager.b
                val context = textLayout.context
                // The error text has three lines: the invalid-format title, the expected format
                // with spaces made non-breaking, and the example string filled with manager.d's
                // output for today's UTC date, also with non-breaking spaces, so neither pattern
                // breaks across lines.
                val title = context.getString(R.string.mtrl_picker_invalid_format)
                val subtitle = String.format(context.getString(R.string.mtrl_picker_invalid_format_use),
                    (payload as String).replace(' ', '\u00a0'))
                val endsFormat = context.getString(R.string.mtrl_picker_invalid_format_example)
                val date = Date(MaterialDatePicker.todayInUtcMilliseconds())
                textLayout.error = title + "\n" + subtitle + "\n" +
                    String.format(endsFormat, manager.d.format(date).replace(' ', '\u00a0'))
                manager.a()
            }

            6 -> {
                // Cases 6 to 27 only cast target and payload to the parameter types of a single
                // call and pass them on; the explicit returns leave run right after that call.
                val taskRunner = payload as CountDownLatch
                IronSourceThreadManager.b(target as Runnable, taskRunner)
            }

            7 -> {
                val action = payload as String
                v_2.i(target as v_2, action)
                return
            }

            8 -> {
                val adsID = payload as String
                v_2.r.a(target as v_2.r, adsID)
                return
            }

            9 -> {
                val it = payload as Context
                b5.a(target as b5, it)
                return
            }

            10 -> {
                val it = payload as Context
                f2_2.b(target as f2_2, it)
                return
            }

            11 -> {
                val context = payload as Context
                ja.b(target as ja, context)
                return
            }

            12 -> {
                val value = payload as String
                ja.a(target as ja, value)
                return
            }

            13 -> {
                val it = payload as HashMap<*, *>
                k1_2.b(target as k1_2, it)
                return
            }

            14 -> {
                val it = payload as ProgressBar
                m6_2.a(target as m6_2, it)
                return
            }

            15 -> {
                val it = payload as Context
                r5_2.a(target as r5_2, it)
                return
            }

            16 -> {
                val adsID = payload as String
                w5_2.d_2.a(target as w5_2.d_2, adsID)
                return
            }

            17 -> {
                val s = payload as String
                UnityAdsImplementation.a(target as IUnityAdsLoadListener, s)
                return
            }

            18 -> {
                val biddingSignals = payload as BiddingSignals
                BiddingBaseManager.a(target as BiddingBaseManager, biddingSignals)
                return
            }

            19 -> {
                val type = payload as String
                BiddingBaseManager.b(target as BiddingBaseManager, type)
                return
            }

            20 -> {
                val adUnitId = payload as String
                ShowOperationState.b(target as ShowOperationState, adUnitId)
                return
            }

            21 -> {
                val it = payload as UnityAds.UnityAdsShowCompletionState
                ShowOperationState.d(target as ShowOperationState, it)
                return
            }

            22 -> {
                val event = payload as Event
                (target as EventProcessor).process(event, Empty.INSTANCE)
                return
            }

            23 -> {
                val details = payload as PluginErrorDetails
                D0_2.a(target as D0_2, details)
                return
            }

            24 -> {
                val state = payload as S_2
                Ib_2.a(target as Ib_2, state)
                return
            }

            25 -> {
                val context = payload as Context
                w0_2.a(target as w0_2, context)
                return
            }

            26 -> {
                val event = payload as Action
                (target as ActionSource).handle(event, Empty.INSTANCE)
                return
            }

            27 -> {
                // Here the nullable cast lets a null ColorStateList through, whereas the non-null
                // casts in the other cases throw on a null payload.
                val color = payload as ColorStateList?
                f_2.a(target as f_2, color)
                return
            }

            else -> {
                // Reached for any code outside 0 to 27, which must then carry a ProgressiveSource
                // target and a SeekIndex payload.
                val renderer = target as ProgressiveSource
                val icyHeaders = renderer.icyHeaders
                val result = payload as SeekIndex
                // -9223372036854775807L marks an unknown duration
                renderer.seekIndex = if (icyHeaders == null) result else UnseekableIndex(-9223372036854775807L)
                renderer.durationUs = result.durationUs()
                // Example: an unknown stream length and an unknown-duration result give live true
                // and data type 7; a known length or a known duration gives false and 1.
                val live = !renderer.lengthKnown && result.durationUs() == -9223372036854775807L
                renderer.live = live
                renderer.dataType = if (live) 7 else 1
                // The listener is told on every call; maybeFinishPrepare runs only while the
                // source is not yet prepared.
                renderer.listener.onSourceInfoRefreshed(renderer.durationUs, result.isSeekable(), renderer.live)
                if (!renderer.prepared) renderer.maybeFinishPrepare()
            }
        }
    }
}
