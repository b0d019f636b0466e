/*
 * Bundles many small deferred jobs into one Runnable: each instance pairs a target object with an
 * integer kind, and run() casts the target to the type that kind expects and performs one action
 * on it. The jobs include redrawing views, recreating an activity, flushing pending key data,
 * filling native ad content, pinging a URL and deciding whether to show an interstitial when the
 * app comes back to the foreground. The kind must match the target's type, because each branch
 * casts without checking and a mismatch throws ClassCastException when run() is called. Nothing is
 * stored between runs; any state involved lives in the target or in static fields of other
 * classes.
 */
package app.runner

import adtypes.AdFormat
import analytics.ListenerCall
import analytics.PlayerEventCollector
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import internals.lifecycle.Z_2
import callbacks.IndexedAction
import com.velvovik.internal.services.o_2
import com.google.android.material.carousel.CarouselLayoutManager
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.my.target.ha_2
import com.my.tracker.campaign.CampaignService
import com.dorlavan.remdoalarm.fragments.HomeFragment
import delayed.DelayedAction
import errors.ErrorReporter
import execution.TaskExecutor
import keys.KeyEntries
import keys.MetadataFile
import logs.LogWriter
import metadata.KeyMapWriter
import queue.QueueController
import rating.RatingStarsView
import requests.PendingRequest
import session.SessionInfo
import settings.AdSettings
import sg.bigo.ads.api.NativeAd
import widget.ResizableView
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.max

/**
 * Each numbered branch of run() handles exactly one kind; any kind outside 0..28 falls through to
 * the final else branch, which expects a services container.
 */
class TaskRunner(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    /**
     * Wraps a plain function as kind 6, so run() simply invokes it.
     */
    constructor(action: Function0<*>) : this(action, 6)

    override fun run() {
        when (this.kind) {
            // 0
            0 -> (target as DelayedAction).perform()

            // 1
            1 -> com.ironsource.adapters.yandex.banner.b_2.c(target as com.ironsource.adapters.yandex.banner.b_2)

            // 2
            2 -> {
                val activity = target as Activity

                // A finishing activity is left alone, so a late post cannot restart an activity
                // that is closing.
                if (activity.isFinishing) return
                if (Build.VERSION.SDK_INT >= 28) {
                    activity.recreate()
                } else {
                    // androidx.core's ActivityRecreator relaunch (activity-thread token, relaunch and
                    // performStop methods, lifecycle-check callbacks posted around the relaunch,
                    // plain recreate() on any failure) is private to androidx.core;
                    // ActivityCompat.recreate runs it.
                    ActivityCompat.recreate(activity)
                }
            }

            // 3
            3 -> {
                com.ironsource.adapters.yandex.interstitial.b_2.b(target as com.ironsource.adapters.yandex.interstitial.b_2)
            }

            // 4
            4 -> com.ironsource.adapters.yandex.rewardedvideo.b_2.b(target as com.ironsource.adapters.yandex.rewardedvideo.b_2)

            // 5
            5 -> LevelPlayNativeAd.c(target as LevelPlayNativeAd)

            // 6
            6 -> (target as Function0<*>).invoke()

            // 7
            7 -> {
                val controller = target as QueueController
                (controller.executor as TaskExecutor).execute(IndexedAction(controller, 13))
            }

            // 8
            8 -> {
                val homeFragment = target as HomeFragment
                if (!homeFragment.isAdded) return
                // Assumes the tab strip is the first child of the tab layout and that tabs holds
                // at least tabCount entries, or the index lookups throw.
                val baseLinearLayout = homeFragment.binding.tabLayout.getChildAt(0) as LinearLayout
                val tabCount = homeFragment.binding.tabLayout.tabCount
                for (tabIndex in 0 until tabCount) {
                    // Tabs with colour 0 keep whatever background they already have.
                    if (homeFragment.tabs[tabIndex].color == 0) continue
                    val v: LinearLayout = baseLinearLayout.getChildAt(tabIndex) as LinearLayout
                    // newDrawable().mutate() gives each tab its own drawable, so setColor below
                    // changes only this tab and not the shared stroke state.
                    val newTabDrawable: GradientDrawable =
                        homeFragment.strokeState.newDrawable().mutate() as GradientDrawable
                    val tab = homeFragment.tabs[tabIndex]
                    val context = homeFragment.requireContext()
                    // Darken the tab colour unless night mode is off
                    val tabColor = if ((context.resources.configuration.uiMode and 0x30) != 16 && tab.color != 0) {
                        val hsv = FloatArray(3)
                        Color.colorToHSV(tab.color, hsv)
                        // Lowers brightness by 0.2, e.g. a value of 0.9 becomes 0.7 while hue and
                        // saturation stay the same.
                        hsv[2] += -0.2f
                        Color.HSVToColor(hsv)
                    } else {
                        tab.color
                    }
                    newTabDrawable.setColor(tabColor)
                    v.background = newTabDrawable
                }
            }

            // 9
            9 -> {
                val writer = target as KeyMapWriter
                // pendingWrite is cleared before the snapshot is taken, so it is already empty
                // while this write is still in progress.
                writer.pendingWrite.set(null)

                var keys: Map<*, *>? = null
                // The mark test, the snapshot and the reset of the mark happen under the writer's
                // lock as one step; an unmarked map means nothing changed and no write happens.
                synchronized(writer) {
                    val entries = writer.entries
                    if (entries.isMarked) {
                        keys = entries.reference.snapshot()
                        entries.set(entries.reference, false)
                    }
                }
                val snapshot = keys
                // The file write runs outside the lock, using the snapshot rather than the live
                // map.
                if (snapshot != null) {
                    val session = writer.session
                    (session.store as MetadataFile).writeKeyData(session.sessionId as String, snapshot, writer.isInternal)
                }
            }

            // 10
            10 -> (target as ResizableView).requestLayout()

            // 11
            11 -> {
                val collector = target as PlayerEventCollector
                collector.sendEvent(collector.currentEventTime(), 1028, ListenerCall(6))
                // The event is sent before release() is called on the listener set.
                collector.listeners.release()
            }

            // 12
            12 -> {
                val view = target as RatingStarsView

                // With no star size there is nothing to draw, and createBitmap would fail on a
                // zero height.
                if (view.starSize <= 0) return

                // For avgStar 3.5: 3 filled stars, ceil(1.5) = 2 background stars, and hasHalfStar
                // is true because 0.5 >= 0.2; for 3.1 the fraction 0.1 is below the threshold, so
                // the fourth star stays background only.
                val avgStar = kotlin.math.floor(view.avgStar.toDouble()).toInt()
                val backStar = kotlin.math.ceil((5f - view.avgStar).toDouble()).toInt()
                val hasHalfStar = view.avgStar - avgStar.toFloat() >= 0.20f

                var bitmap: Bitmap
                try {
                    // Room for five stars, each followed by its spacing, all in one row of
                    // starSize height.
                    val bitmapWidth = (5f * (view.starSize + view.starSpacing)).toInt()
                    bitmap = Bitmap.createBitmap(bitmapWidth, view.starSize, Bitmap.Config.ARGB_8888)
                    view.bitmap = bitmap
                } catch (ex: OutOfMemoryError) {
                    ha_2.a("StarsRatingView: Unable to create rating bitmap because of OOME")
                    return
                }
                val canvas = Canvas(bitmap)

                val radius = view.starSize / 2
                var cx = 0

                val paint: Paint = RatingStarsView.paint
                paint.color = -552162
                canvas.drawPath(view.createStarsPath(radius, cx, avgStar), paint)

                // Moves the pen past the filled stars; with starSize 20, spacing 4 and 3 stars, cx
                // becomes 72.
                cx += ((view.starSize + view.starSpacing) * avgStar.toFloat()).toInt()

                paint.color = -3355444
                canvas.drawPath(view.createStarsPath(radius, cx, backStar), paint)

                // The partial star is painted over the first background star at cx, clipped to the
                // fractional width: for 3.5 and size 20 it is a 10-pixel-wide slice of one filled
                // star.
                if (hasHalfStar) {
                    val rating = view.avgStar.toDouble()
                    val starPart = (rating - kotlin.math.floor(rating)).toFloat()
                    val starSize = view.starSize * starPart
                    paint.color = -552162
                    val path = view.createStarsPath(radius, 0, 1)
                    val midRect = Rect(cx, 0, (cx + starSize).toInt(), view.starSize)
                    var halfBitmap = Bitmap.createBitmap(starSize.toInt(), view.starSize, Bitmap.Config.ARGB_8888)
                    val halfCanvas = Canvas(halfBitmap)
                    halfCanvas.drawPath(path, paint)
                    canvas.drawBitmap(halfBitmap, null, midRect, paint)
                }

                view.invalidate()
                // The flag is cleared only when drawing gets this far; the early returns above
                // leave it as it was.
                view.needsRedraw = false
            }

            // 13
            13 -> {
                val request = target as PendingRequest
                // The finished flag makes this idempotent: the callback fires at most once even if
                // the runner is posted again.
                if (request.finished) return
                // A null callback is skipped, but the request is still removed and marked
                // finished.
                request.callback?.onComplete(request.result)
                request.owner.pendingRequests.remove(request)
                request.finished = true
            }

            // 14
            14 -> (target as exoplayer2.drm.a_2).b(null)

            // 15
            15 -> (target as CarouselLayoutManager).requestLayout()

            // 16
            16 -> (target as ComponentActivity).invalidateMenu()

            // 17
            17 -> {
                val holder = target as internals.activity.l_2
                // The stored runnable is run once and then dropped, so a repeat run does nothing.
                holder.c?.run()
                holder.c = null
            }

            // 18
            18 -> internals.activity.n_2.a(target as internals.activity.n_2)

            // 19
            19 -> {
                val counter = target as Z_2
                // The first check can set d, which the second check reads, so ON_PAUSE is always
                // dispatched before ON_STOP in the same run.
                if (counter.c == 0) {
                    counter.d = true
                    counter.g.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (counter.b == 0 && counter.d) {
                    counter.g.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    counter.e = true
                }
            }

            // 20
            20 -> (target as CampaignService).stopSelf()

            // 21
            21 -> {
                val ad = target as com.velvovik.adapters.bigo.e_2
                val nativeAd = ad.s as? NativeAd
                if (nativeAd != null) {
                    val content = com.velvovik.adapters.bigo.f_2()
                    content.q = nativeAd
                    content.a = nativeAd.title
                    content.b = nativeAd.description
                    content.c = nativeAd.callToAction
                    val warning = nativeAd.warning
                    // The warning text is preferred; when it is empty the advertiser is used, and
                    // an empty advertiser leaves the field null.
                    content.i = if (warning.isEmpty()) {
                        val advertiser = nativeAd.advertiser
                        if (advertiser.isNotEmpty()) advertiser else null
                    } else {
                        nativeAd.warning
                    }
                    content.l = nativeAd.creativeType == NativeAd.CreativeType.VIDEO
                    if (nativeAd.hasIcon()) {
                        // When an icon exists, a transparent colour drawable (colour 0) fills the
                        // slot.
                        content.d = ColorDrawable(0)
                    }
                    content.p = 0
                    val adView = content.d(ad, ad.size)
                    ad.t = adView
                    // The view returned by content.d is always stored in t, but content is kept in
                    // u only when that view is non-null.
                    if (adView != null) ad.u = content
                }
            }

            // 22
            22 -> (target as com.unity3d.mediation.banner.LevelPlayBannerAdView).destroy()

            // 23
            23 -> {
                val c1 = target as com.velvovik.adapters.mytarget.d_2
                val banner = c1.u
                if (banner != null) {
                    // u is cleared before it is used, so a second run finds null and does nothing.
                    c1.u = null
                    val mediaData = banner.engine?.e()

                    if (mediaData == null) {
                        c1.onAdFailedToLoad("Ad content is lost", 0)
                    } else {
                        val context = c1.context
                        val data = com.velvovik.adapters.mytarget.c_2()

                        data.q = banner
                        data.a = mediaData.title
                        data.b = mediaData.description
                        data.c = mediaData.ctaText
                        data.l = mediaData.hasVideo
                        data.p = 0

                        if (mediaData.navigationType == "store") {
                            if (mediaData.rating > 0f) {
                                data.h = mediaData.rating.toDouble()
                            }
                            val votes = mediaData.votes
                            if (votes > 0) {
                                // Counts are truncated by integer division: 999 gives null, 45678
                                // gives "45K", 2500000 gives "2M"; zero or negative counts leave
                                // the field unset.
                                data.o = when {
                                    votes < 1000 -> null
                                    votes < 1000000 -> "${votes / 1000}K"
                                    else -> "${votes / 1000000}M"
                                }
                            }
                            val domain = mediaData.domain
                            // For store ads, one known store domain is shown by its display name
                            // and any other domain is shown as it is; non-store ads put the domain
                            // in a different field.
                            data.j = if ("play.google.com" == domain) "Google Play" else domain
                        } else {
                            data.i = mediaData.domain
                        }

                        // A drawable is set only if the bitmap has already loaded, but the URI is
                        // set whenever the image exists.
                        mediaData.image?.also { image ->
                            data.d = image.loadedBitmap()?.let { BitmapDrawable(context.resources, it) }
                            data.e = Uri.parse(image.url)
                        }
                        mediaData.icon?.also { icon ->
                            data.f = icon.loadedBitmap()?.let { BitmapDrawable(context.resources, it) }
                            data.g = Uri.parse(icon.url)
                        }
                        data.n = mediaData.label ?: mediaData.fallbackLabel

                        val adView = data.d(c1, c1.size)
                        c1.w = adView
                        if (adView != null) c1.v = data
                    }
                }
            }

            // 24
            24 -> {
                val url = target as String

                var con: HttpURLConnection? = null
                var error: Throwable? = null
                try {
                    // A malformed URL or an open failure is only recorded; con stays null, so no
                    // disconnect is attempted later.
                    con = URL(url).openConnection() as HttpURLConnection
                } catch (t: Throwable) {
                    error = t
                }

                if (error == null) {
                    try {
                        con!!.setRequestProperty("x-openrtb-version", "2.5")
                        con.connect()
                        // Reading responseCode makes the request actually complete; the code
                        // itself is ignored.
                        con.responseCode
                    } catch (t: Throwable) {
                        error = t
                    }
                }
                if (error == null) {
                    con!!.disconnect()
                } else {
                    try {
                        error.printStackTrace()
                    } finally {
                        // The connection is released in the finally block even if printing the
                        // stack trace throws.
                        if (con != null) con.disconnect()
                    }
                }
            }

            // 25
            25 -> {
                val subAsset = target as com.velvovik.internal.content.b_2
                com.bumptech.glide.d_2.d0(subAsset.e)
            }

            // 26
            26 -> {
                val ad = target as com.velvovik.internal.content.d_2
                // Acts only when this object is the one held in d_2.i; any other instance is
                // ignored.
                if (ad == com.velvovik.internal.content.d_2.i) {
                    com.velvovik.internal.content.d_2.j = null
                    LogWriter.write(6, ad.b_4.b(), ": Restart launcher activity so impression failed")
                    // e is read before l() runs and is passed to m afterwards, so this order must
                    // be kept.
                    val data = ad.e
                    ad.l()
                    ad.i(0, null)
                    ad.m(data)
                }
            }

            // 27
            27 -> (target as com.velvovik.internal.impl.d_2).isSelected = true

            // 28
            28 -> {
                val application = target as Application
                // Runs only when the lowest bit of o_2.n is clear.
                if ((o_2.n and 1) != 1) o_2.a.b(o_2.a(application))
            }

            else -> {
                val container = target as com.velvovik.internal.services.c_2
                // c works as a one-shot flag: it is reset at once, so the return-to-app logic runs
                // once each time c is set.
                if (container.c) {
                    container.c = false
                    if (o_2.m) Log.d("CAS.AI", "Activity Resumed")
                    container.b = System.currentTimeMillis()
                    o_2.h.a()?.also { activity ->
                        val internalAd = o_2.j
                        if (internalAd != null) {
                            // A set c on the ad skips exactly one return and is then cleared.
                            if (internalAd.c) {
                                internalAd.c = false
                            } else {
                                val mediation = (internalAd.b.c as WeakReference<*>?)?.get()
                                        as com.velvovik.internal.impl.h_2?
                                if (mediation == null) {
                                    if (o_2.m) Log.d("CAS.AI", "Destroy Return to App Ad with no Mediation manager")
                                    o_2.j = null
                                } else if (com.velvovik.internal.content.d_2.i == null) {
                                    if (!mediation.b(AdFormat.Interstitial)) {
                                        if (o_2.m) Log.d("CAS.AI", "Skip Return to App Ad with disabled Interstitial ads processing")
                                    } else {
                                        val time = System.currentTimeMillis()
                                        if (time < internalAd.d) {
                                            if (o_2.m) Log.d("CAS.AI", "Skip Return to App Ad with short time user left")
                                        } else if (time < com.velvovik.internal.content.d_2.k.get() +
                                            max((if (AdSettings.shared.interstitialInterval >= 0) AdSettings.shared.interstitialInterval else 0).toLong() * 1000L, 60_000L)
                                        ) {
                                            if (o_2.m) Log.d("CAS.AI", "Skip Return to App Ad with interval after last Interstitial Ad")
                                        } else if (o_2.f() > 0) {
                                            if (o_2.m) Log.d("CAS.AI", "Skip Return to App Ad with trial ad free period")
                                        } else {
                                            if (o_2.m) Log.d("CAS.AI", "Trigger Interstitial Ad by 'Return to App'")
                                            try {
                                                mediation.d(activity, internalAd.a)
                                            } catch (t: Throwable) {
                                                ErrorReporter.report(t, "Return to App Ad failed: ", t)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This block runs on every pass through the else branch, whether or not c was set.
                if (!o_2.h()) {
                    com.bumptech.glide.d_2.a0(o_2.x)
                    for (entry in (o_2.v as Map<*, *>).entries) {
                        val manager = (entry.value as WeakReference<*>).get() as com.velvovik.internal.impl.h_2?
                    }
                }
            }
        }
    }
}
