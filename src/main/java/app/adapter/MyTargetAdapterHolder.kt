/*
 * Implements one class that plays many unrelated roles, picked by the constructor used, with two
 * untyped slots, listener and context, holding that role's collaborators. Its roles include
 * myTarget ad callbacks that log and forward to mediation listeners, media and DRM events remapped
 * into a composite timeline, OkHttp callbacks, Gson decoding, variable lookup, window-insets
 * dispatch, stack-trace trimming and image loading. Others are type-parameter erasure, work-state
 * publishing and Crashlytics settings caching. Each method casts the slots to the types its role
 * expects, so a method works only on an instance built for that role. The kind field is read only
 * by the kind-based constructor, toString and shouldCloseAutomatically2.
 */
package app.adapter

import app.adcommon.AdLoadingError
import app.adcommon.ImageData
import app.ads.AdView
import app.ads.AdViewListener
import app.ads.InterstitialAd
import app.ads.InterstitialAdListener
import app.ads.Reward
import app.ads.RewardedAd
import app.ads.RewardedAdListener
import app.assets.AssetUrlResolver
import app.background.WorkerPool
import app.builders.BuilderSet
import app.callbacks.CallbackDispatcher
import app.collections.Iterables
import app.collections.Lists
import app.common.Closeables
import app.common.TaskCallable
import app.common.TaskRunnable
import app.crash.StackTraceTrimmer
import app.decoding.LazyFactory
import app.decoding.LazyValue
import app.descriptors.ClassDescriptor
import app.descriptors.TypeParamDescriptor
import app.disposables.Subscription
import app.drm.DrmEventListener
import app.erasure.ErasureAttrs
import app.errortypes.ErrorType
import app.extensions.ExtensionLoader
import app.failures.BranchException
import app.functions.IndexedFunction
import app.futures.ResultFuture
import app.graphics.EdgeInsets
import app.images.ImageCallback
import app.images.ImageLoader
import app.images.LoadReference
import app.immutable.FrozenList
import app.insets.InsetsDispatch
import app.insets.InsetsListener
import app.insets.WindowInsetsValue
import app.keys.MultiClassKey
import app.layout.InsetAwareLayout
import app.listeners.ChangeCallback
import app.loaders.MediaExtractor
import app.loaders.SvgAwareImageLoader
import app.media.LoadInfo
import app.media.MediaData
import app.media.MediaEventListener
import app.media.PeriodId
import app.mediation.InterstitialAdapter
import app.mediation.NativeAdapter
import app.mediation.NativeBannerAdapter
import app.mediation.RewardedAdapter
import app.mediation.StandardAdapter
import app.nativeads.NativeAd
import app.nativeads.NativeAdListener
import app.nativeads.NativeBannerAd
import app.observers.VariableObserver
import app.parsing.SettingsParser
import app.playback.DrmEvent
import app.playback.LoadErrorEvent
import app.playback.LoadEvent
import app.playback.MediaDataEvent
import app.playback.SourceHolder
import app.playback.SourceList
import app.playbackevents.IndexedEvent
import app.promo.PromoBanner
import app.reflection.KotlinClass
import app.reporting.ErrorCollector
import app.setutils.SetBuilders
import app.settings.SettingsController
import app.settingsmodel.InstallInfo
import app.storage.CachedFile
import app.svg.SvgLoader
import app.tasks.ApiCall
import app.tasks.BodyConverter
import app.tasks.Errors
import app.tasks.ExecutorCall
import app.tasks.OkHttpApiCall
import app.tasks.ParsedResponse
import app.tasks.ResponseAdapter
import app.tasks.ResponseCallback
import app.threading.SimpleMap
import app.trace.MiddleTrimmer
import app.types.BasicType
import app.types.ErasureKey
import app.types.RangeType
import app.types.StarTypeArg
import app.types.Substitutor
import app.types.TypeArg
import app.types.TypeFactories
import app.types.TypeList
import app.types.TypeNode
import app.types.TypeOps
import app.types.TypeRef
import app.util.HandlerWrapper
import app.variables.Variable
import app.varcontrol.VariableController
import app.varcontrol.VariableStore
import app.workstate.WorkState

import android.content.Context
import android.graphics.Rect
import android.media.MediaCodec
import android.util.Log
import android.util.Pair
import android.view.View

import androidx.lifecycle.MutableLiveData as S_2

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.gson.TypeAdapter as D_2
import com.google.gson.Gson
import com.google.gson.stream.JsonToken
import com.my.target.ha_2
import com.my.target.k5_2
import com.my.target.l5_2
import com.my.target.m5_2
import com.my.target.p5_2
import com.my.target.q5_2
import com.yandex.mobile.ads.impl.t00

import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * kind, listener and context are set once here; later constructors and clear may overwrite
 * listener and context, but kind never changes.
 */
class MyTargetAdapterHolder
(val kind: Int,
 var listener: Any?,
 var context: Any?)
 : ResponseAdapter, ResponseCallback, Callback, VariableController, BodyConverter, InsetsListener,
    ImageLoader, MediaEventListener, DrmEventListener, internals.work.w_2,
    SuccessContinuation<Void?, Void?>,
    StackTraceTrimmer, InterstitialAdListener, NativeAdListener, RewardedAdListener, AdViewListener {

    companion object {

        @JvmStatic
        fun wrapList(list: List<Any?>): TypeList {
            // An empty input yields the shared TypeList.EMPTY, so empty lists do not allocate a
            // new wrapper.
            return if (list.isEmpty()) TypeList.EMPTY else TypeList(list)
        }


    }

    constructor(i: Int, z: Boolean) : this(i, null, null)

    // The slot order is swapped: o2 becomes listener and o1 becomes context.
    constructor(o1: Any?, o2: Any?, i: Int, z: Boolean) : this(i, o2, o1)

    constructor(providedImageLoader: t00) : this(12, null, null) {
        val imageLoader = SvgAwareImageLoader()
        imageLoader.delegate = providedImageLoader
        // An SvgLoader is attached only when the wrapped loader reports no SVG support; otherwise
        // the svgLoader stays null.
        imageLoader.svgLoader = if (!providedImageLoader.hasSvgSupport()) SvgLoader() else null
        // The assembled loader goes into listener, where loadImage and loadImageBytes read it.
        listener = imageLoader
        // The one-element resolver list is the collection that resolveAssetUrl folds over.
        context = ru.evtatia.sdk.march.AbstractFunction.singletonListOf(AssetUrlResolver())
    }

    constructor(options: kotlin.reflect.jvm.internal.impl.types.TypeParameterErasureOptions) : this(6, null, null) {
        val storage = LockedStorage("Type parameter upper bound erasure results")
        // listener becomes the lazy fallback type that resolveDefaultType returns when the
        // attributes carry no default.
        listener = LazyFactory.create(IndexedFunction(this, 19))
        // The memoized function in context serves createTypeArgument, so each distinct ErasureKey
        // is computed once per storage.
        context = storage.memoize(CallbackDispatcher(this, 14))
    }

    // context records the thread that built the instance, not the thread that later calls it.
    constructor(value: Any?) : this(0, value, Thread.currentThread())

    // Both slots hold read-only views, so changes made later to the original lists still show
    // through them.
    constructor(list: ArrayList<*>, list1: ArrayList<*>) :
        this(10, Collections.unmodifiableList(list), Collections.unmodifiableList(list1))

    // The strategies array is tried first by trim, and the MiddleTrimmer is the last fallback.
    constructor(strategies: Array<StackTraceTrimmer>) : this(21, strategies, MiddleTrimmer())

    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            // Slots for cacheFactories: the SimpleMap in context is written under its own monitor.
            9 -> {
                listener = AtomicReference<Any?>()
                context = SimpleMap<Any, Any>(0)
            }
            17 -> {
                listener = S_2<WorkState>()
                context = ResultFuture()
                // Called only after both slots are assigned, because updateWorkState casts
                // listener and context; its argument becomes the first posted state.
                updateWorkState(internals.work.w_2.M1)
            }
            19 -> {
                listener = null
                context = null
            }
            // A second way to get both slots null; methods that cast the slots cannot be used on
            // this instance until they are reassigned.
            27 -> {
                listener = Collections.synchronizedMap(LinkedHashMap<Any?, Any?>())
                context = Collections.synchronizedMap(LinkedHashMap<Any?, Any?>())
            }
            // Only listener is set; context stays null until failDrmSessions sets it to null
            // again.
            28 -> {
                listener = HashSet<exoplayer2.drm.a_2>()
            }
            else -> {
                // Every other kind, including ones not listed, gets the name-to-id cache that
                // cacheClassId expects plus a counter starting at 0.
                listener = ConcurrentHashMap<String, Int>()
                context = AtomicInteger(0)
            }
        }
    }

    constructor(cryptoInfo: MediaCodec.CryptoInfo) :
        this(20, cryptoInfo, com.unity3d.services.core.device.reader.a_2.d())

    // The Rect is scratch space reused by every onApplyInsets call, and the layout supplies the
    // children that receive insets.
    constructor(layout: InsetAwareLayout) : this(8, Rect(), layout)

    // The flag starts false and is set once the extension class turns out to be absent.
    constructor(loader: ExtensionLoader) : this(29, loader, AtomicBoolean(false))


    // Each media and DRM callback below follows the same path. It remaps the source-local window
    // and period through resolveWindowPair, drops the event if that returns null, and otherwise
    // posts an event through the SourceList handler rather than notifying inline.
    override fun onDownstreamChanged(i: Int, periodId: PeriodId?, mediaData: MediaData?) {
        // MediaDataEvent code 0 marks a downstream change, and code 1 in onUpstreamDiscarded marks
        // an upstream discard.
        val pair = resolveWindowPair(i, periodId) ?: return
        ((context as SourceList).handler as HandlerWrapper).post(MediaDataEvent(this, pair, mediaData, 0))
    }

    // Declarations go straight to the controller in listener; this object keeps no variables of
    // its own.
    override fun declare(variable: Variable?) {
       (listener as VariableController).declare(variable)
    }

    // DrmEvent codes used here are 0 for keys loaded, 1 for keys restored and 2 for keys removed.
    override fun onKeysRestored(i: Int, periodId: PeriodId?) {
        val pair = resolveWindowPair(i, periodId) ?: return
        ((context as SourceList).handler as HandlerWrapper).post(DrmEvent(this, pair, 1))
    }

    // Each rewarded-ad callback logs a message, then forwards to the listener with context as the
    // adapter that owns the ad.
    override fun onDismiss(ad: RewardedAd?) {
        ha_2.a("MyTargetRewardedAdAdapter\$AdListener: Ad dismissed")
        (listener as p5_2.a_2).onDismiss(context as RewardedAdapter)
    }

    override fun onDisplay(ad: RewardedAd?) {
        ha_2.a("MyTargetRewardedAdAdapter\$AdListener: Ad displayed")
        (listener as p5_2.a_2).onDisplay(context as RewardedAdapter)
    }

    // Traces of 1024 elements or fewer come back unchanged; longer ones go through the strategies
    // and then the MiddleTrimmer.
    override fun trim(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        if (stackTrace.size <= 1024) {
            return stackTrace
        }
        val handlers = listener as Array<StackTraceTrimmer>
        var elements: Array<StackTraceElement> = stackTrace
        // Each handler is tried in order, and the loop stops early once the trace is within the limit.
        for (i in 0 until handlers.size) {
            val strategy = handlers[i]
            if (elements.size <= 1024) break
            // Each strategy is given the original trace, and elements keeps only the most recent
            // strategy's output.
            elements = strategy.trim(stackTrace)
        }

        // Example: a 3000-element trace whose strategies return 1500 and then 1100 still exceeds
        // 1024 here, so the MiddleTrimmer runs. With an empty strategies array the original trace
        // goes straight to it.
        if (elements.size > 1024) {
            elements = (context as MiddleTrimmer).trim(elements)
        }


        return elements
    }

    override fun onVideoPause(ad: NativeAd?) {
        ha_2.a("MyTargetNativeAdAdapter: Video paused")
        (listener as l5_2.a_2).onVideoPause(context as NativeAdapter)
    }

    override fun onClick(ad: RewardedAd?) {
        ha_2.a("MyTargetRewardedAdAdapter\$AdListener: Ad clicked")
        (listener as p5_2.a_2).onClick(context as RewardedAdapter)
    }

    // The session state is carried unchanged into the posted IndexedEvent.
    override fun onSessionAcquired(i: Int, periodId: PeriodId?, state: Int) {
        val pair = resolveWindowPair(i, periodId) ?: return
        ((context as SourceList).handler as HandlerWrapper).post(IndexedEvent(this, pair, state, 2))
    }

    override fun restore() {
       (listener as VariableController).restore()
    }

    // The exception is wrapped in TaskRunnable code 4 and handed over as is, without being
    // rethrown here.
    override fun onSessionError(i: Int, periodId: PeriodId?, e: Exception?) {
        val pair = resolveWindowPair(i, periodId) ?: return
        ((context as SourceList).handler as HandlerWrapper).post(TaskRunnable(4, this, pair, e))
    }

    // LoadEvent codes are 0 when started, 1 when completed and 2 when canceled; errors use the
    // separate LoadErrorEvent.
    override fun onLoadCompleted(i: Int, periodId: PeriodId?, dataSpec: LoadInfo?, mediaData: MediaData?) {
        val pair = resolveWindowPair(i, periodId) ?: return
        ((context as SourceList).handler as HandlerWrapper).post(LoadEvent(this, pair, dataSpec, mediaData, 1))
    }

    // The failure is delivered on the ExecutorCall's executor as TaskRunnable code 2, while
    // successful responses use code 1.
    override fun onCallFailure(call: ApiCall?, t: Throwable?) {
        val executor = (context as ExecutorCall).executor
        executor.execute(TaskRunnable(2, this, listener as ResponseCallback, t))
    }

    override fun onDisplay(ad: InterstitialAd?) {
        ha_2.a("MyTargetInterstitialAdAdapter: Ad displayed")
        (listener as k5_2.a_2).onDisplay(context as InterstitialAdapter)
    }

    override fun cleanup() {
        (listener as VariableController).cleanup()
    }

    // Applies insets to the layout first, then finds per side the smallest inset any child leaves
    // unconsumed.
    override fun onApplyInsets(view: View, insets: WindowInsetsValue): WindowInsetsValue {
        val initialPadding = InsetsDispatch.onApplyInsets(view, insets)
        // If the layout itself consumed the insets, the children are not visited at all.
        if (initialPadding.impl.isConsumed()) return initialPadding

        // The scratch Rect starts at the layout's own insets, so each side can only shrink as
        // children are visited.
        val rect = listener as Rect
        rect.left = initialPadding.left()
        rect.top = initialPadding.top()
        rect.right = initialPadding.right()
        rect.bottom = initialPadding.bottom()

        val d = context as InsetAwareLayout

        for (i in 0..<d.childCount) {
            val  child = d.getChildAt(i)
            // Every child receives the same initialPadding, not what an earlier child left over.
            val l2 = InsetsDispatch.dispatchApplyInsets(child, initialPadding)
            // Example: with top inset 40, one child that consumes the top (0 left) and another
            // that leaves 40, the minimum is 0, so the returned insets have top 0.
            rect.left = Math.min(l2.left(), rect.left)
            rect.top = Math.min(l2.top(), rect.top)
            rect.right = Math.min(l2.right(), rect.right)
            rect.bottom = Math.min(l2.bottom(), rect.bottom)
           }
           return initialPadding.replaced(rect.left, rect.top, rect.right, rect.bottom)
    }

    override fun onVideoComplete(ad: NativeAd?) {
        ha_2.a("MyTargetNativeAdAdapter: Video completed")
        (listener as l5_2.a_2).onVideoComplete(context as NativeAdapter)
    }

    // wasCanceled and the IOException are passed into the posted event along with the remapped
    // window pair.
    override fun onLoadError(i: Int, periodId: PeriodId?, dataSpec: LoadInfo?, mediaData: MediaData?, e: IOException?, wasCanceled: Boolean) {
        val pair = resolveWindowPair(i, periodId) ?: return
        ((context as SourceList).handler as HandlerWrapper).post(LoadErrorEvent(this, pair, dataSpec, mediaData, e, wasCanceled, 0))
    }

    override fun onClick(ad: InterstitialAd?) {
        ha_2.a("MyTargetInterstitialAdAdapter: Ad clicked")
        (listener as k5_2.a_2).onClick(context as InterstitialAdapter)
    }

    override fun onVideoCompleted(ad: InterstitialAd?) {
        ha_2.a("MyTargetInterstitialAdAdapter: Video completed")
        (listener as k5_2.a_2).onVideoCompleted(context as InterstitialAdapter)
    }

    // Drops both slots, after which methods that cast them can no longer be used on this instance.
    fun clear(){
        listener = null
        context = null
    }

// Forwards to closeIfAutomaticallyDisabled on the native-ad listener, while
// notifyManualCloseRequiredBanner does the same for the banner listener.
fun notifyManualCloseRequired(ad: NativeAd?) {
    ha_2.a("MyTargetNativeAdAdapter: the ad [$ad] should close manually")
    (listener as l5_2.a_2).closeIfAutomaticallyDisabled(context as NativeAdapter)
}

    fun notifyManualCloseRequiredBanner(ad: NativeBannerAd?) {
        ha_2.a("MyTargetNativeAdAdapter: the ad [$ad] should close manually")
        (listener as m5_2.a_2).closeIfAutomaticallyDisabled(context as NativeBannerAdapter)
    }

    // A defaultType on attrs takes precedence; otherwise the lazily created value in listener,
    // which must be an ErrorType, is returned.
    fun resolveDefaultType(attrs: ErasureAttrs): TypeRef {
        val fromHint = attrs.defaultType?.let{ ru.evtatia.sdk.kassa.payments.api.b_2.a0(it)}

        return fromHint?:(listener as LazyValue<*>).value as ErrorType
    }

    // The key pairs the parameter with its attributes, so the same parameter under different
    // attributes gets its own memoized result.
    fun createTypeArgument(typeParameter: TypeParamDescriptor, typeAttr: ErasureAttrs): TypeNode {
        val projection = ErasureKey(typeParameter, typeAttr)
        val invoke = (context as MemoizedFunction<ErasureKey>).invoke(projection)
        return invoke as TypeNode
    }

    // Lookup checks the local store in context first, then the controller in listener, so a local
    // variable hides one with the same name further out; it returns null when neither has it.
    override fun findVariable(name: String): Variable? {
        var handler = (context as VariableStore).findVariable(name)
        if (handler == null) {
            handler = (listener as VariableController).findVariable(name)
        }
        return handler
    }

    // Converts a child source's window index and period into the composite timeline. The index is
    // offset by firstWindowIndex, so i = 2 with firstWindowIndex 3 gives 5, and the period uid is
    // paired with holder.uid.
    fun resolveWindowPair(i: Int, periodId: PeriodId?): Pair<Int, PeriodId?>? {
        val holder = listener as SourceHolder
        var resolvedAdWindowId: PeriodId? = null
        // A null periodId skips the lookup and comes back as null with only the index shifted.
        if (periodId != null) {

            for (i1 in 0 until holder.periodIds.size) {

                // Only windowSequence is compared, so the first stored id with the same sequence
                // number wins.
                if ((holder.periodIds[i1] as PeriodId).windowSequence == periodId.windowSequence) {
                    val b1 = holder.uid
                    // Pairing holder.uid with the original period uid keeps periods from different
                    // child sources apart in the combined timeline.
                    resolvedAdWindowId = periodId.withPeriodUid(Pair.create(b1, periodId.periodUid))
                    break
                }
            }

            // No matching window sequence means the period is unknown, and every caller then drops
            // its event.
            if (resolvedAdWindowId == null) {
                return null
            }
        }
        return Pair.create(i + holder.firstWindowIndex, resolvedAdWindowId)
    }

    override fun onLoad(banner: PromoBanner?, ad: NativeAd?) {
        ha_2.a("MyTargetNativeAdAdapter: Ad loaded")
        (listener as l5_2.a_2).onLoad(banner, context as NativeAdapter)
    }

    // Returns null once the extension is known to be absent; otherwise builds a MediaExtractor
    // from the extension's constructor and initArgs.
    fun createExtractor(vararg initArgs: Any?): MediaExtractor? {
        val flag = context as AtomicBoolean
        // The flag check and constructor lookup happen under the flag's monitor, so only one
        // thread at a time decides whether the extension is present.
        val constructor: Constructor<*>? = synchronized(flag) {
            if ((context as AtomicBoolean).get()) {
                null
            } else {
                try {
                    (listener as ExtensionLoader).loadConstructor()
                } catch (e: ClassNotFoundException) {
                    // Extension not on classpath.
                    (context as AtomicBoolean).set(true)
                    // A missing class sets the flag, so every later call returns null without
                    // trying the lookup again.
                    null
                } catch (e: Exception) {
                    // Other lookup failures do not set the flag, so the next call tries again.
                    throw RuntimeException("Error instantiating extension", e)
                }
            }
        }
        if (constructor == null) {
            return null
        }

        try {
            // initArgs must match the constructor's parameter list; any failure, including a
            // mismatch, surfaces as IllegalStateException.
            return constructor.newInstance(*initArgs) as MediaExtractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    override fun setChangeCallback(callback: ChangeCallback?) {
        (listener as VariableController).setChangeCallback(callback)
    }

    // Caches an Int per qualified class name, computing each missing value through
    // CallbackDispatcher(this, 15). A class without a qualified name fails at the !! with a
    // NullPointerException.
    fun cacheClassId(kClass: KotlinClass<*>): Int {
        val key = kClass.qualifiedName()!!
        val loader = listener as ConcurrentHashMap<String, Int>
        val calculate = CallbackDispatcher(this, 15)

        // The first read needs no lock; only a missed name takes the lock.
        val v   = loader[key]?: run {
            synchronized(loader) {
                // Rechecked under the lock so two threads that both missed compute the value only
                // once.
                loader[key] ?: run {
                    val newValue = (calculate.invoke(key) as Number).toInt()
                    loader.putIfAbsent(key, newValue)
                    newValue
                }
            }
        }

        return v
    }

    // Decodes a response body with the TypeAdapter in context, reading through a JSON reader from
    // the Gson instance in listener.
    override fun convert(o: Any): Any? {
       val body = o as ResponseBody
       val reader = (listener as Gson).newJsonReader(body.charStream())
       // use closes the body even when read or the trailing check throws.
       return body.use { responseBody ->
           val result = (context as D_2<*>).read(reader)
           // Content left after the first value, as in {} followed by another {}, fails the whole
           // conversion instead of being ignored.
           if (reader.peek() != JsonToken.END_DOCUMENT) {
               throw com.google.gson.JsonIOException("JSON document was not fully consumed.")
           }
           result
       }
    }

    override fun onDismiss(ad: InterstitialAd?) {
        ha_2.a("MyTargetInterstitialAdAdapter: Ad dismissed")
        (listener as k5_2.a_2).onDismiss(context as InterstitialAdapter)
    }

    fun resolveAssetUrl(url: String): String {
        return (context as List<AssetUrlResolver>).fold(url, { resolvedUrl, provider ->
            if (resolvedUrl.startsWith("divkit-asset")) {
                "file:///android_asset/divkit/" + resolvedUrl.removePrefix("divkit-asset://")
            } else {
                // Once rewritten, the value no longer starts with divkit-asset, so later fold
                // steps leave it as it is.
                resolvedUrl
            }
        })
    }

    override fun onCallResponse(call: ApiCall?, response: ParsedResponse?) {
        val executor = (context as ExecutorCall).executor
        executor.execute(TaskRunnable(1, this, listener as ResponseCallback, response))
    }

    fun notifyAdChoicesIconLoaded(imageData: ImageData?, success: Boolean) {
        ha_2.a("MyTargetNativeAdAdapter: AdChoices icon downloading successfully")
        (listener as l5_2.a_2).onAdChoicesIconLoad(imageData, success, context as NativeAdapter)
    }

    override fun onLoad(ad: InterstitialAd?) {
        ha_2.a("MyTargetInterstitialAdAdapter: Ad loaded")
        (listener as k5_2.a_2).onLoad(context as InterstitialAdapter)
    }

    fun notifyBannerAdChoicesIconLoaded(imageData: ImageData?, success: Boolean) {
        ha_2.a("MyTargetNativeBannerAdAdapter\$AdListener: AdChoices icon downloading successfully")
        (listener as m5_2.a_2).onAdChoicesIconLoad(imageData, success, context as NativeBannerAdapter)
    }

    override fun onLoadStarted(i: Int, periodId: PeriodId?, dataSpec: LoadInfo?, mediaData: MediaData?) {
        val pair = resolveWindowPair(i, periodId) ?: return
        ((context as SourceList).handler as HandlerWrapper).post(LoadEvent(this, pair, dataSpec, mediaData, 0))
    }

    fun notifyCloseAutomatically(ad: NativeAd?) {
        ha_2.a("MyTargetNativeAdAdapter: the ad [$ad] should close automatically")
        (listener as l5_2.a_2).onCloseAutomatically(context as NativeAdapter)
    }

    // Returns null both for an unknown name and for a variable whose value() is null.
    override fun get(name: String): Any? {
        return findVariable(name)?.value()
    }

    override fun onKeysRemoved(i: Int, periodId: PeriodId?) {
        val pair = resolveWindowPair(i, periodId) ?: return
        ((context as SourceList).handler as HandlerWrapper).post(DrmEvent(this, pair, 2))
    }


    fun notifyBannerCloseAutomatically(ad: NativeBannerAd?) {
        ha_2.a("MyTargetNativeAdAdapter: the ad [$ad] should close automatically")
        (listener as m5_2.a_2).onCloseAutomatically(context as NativeBannerAdapter)
    }

    // Always reports no SVG support for this object itself; SVG handling sits in the wrapped
    // loader.
    override fun hasSvgSupport(): Boolean {
      return false
    }

    override fun onNoAd(error: AdLoadingError, view: AdView?) {
        ha_2.a("MyTargetStandardAdAdapter: No ad (${error.message})")
        (listener as q5_2.a_2).onNoAd(error, context as StandardAdapter)
    }


    fun notifyBannerNoAd(error: AdLoadingError) {
        ha_2.a("MyTargetNativeBannerAdAdapter\$AdListener: No ad (${error.message})")
        (listener as m5_2.a_2).onNoAd(error, context as NativeBannerAdapter)
    }

    override fun onShow(ad: NativeAd?) {
        ha_2.a("MyTargetNativeAdAdapter: Ad shown")
        (listener as l5_2.a_2).onShow(context as NativeAdapter)
    }

    // Fails every tracked DRM session with the given exception and empties the tracking set.
    fun failDrmSessions(exception: Exception, fireKeysRemoved: Boolean) {

        // context is reset before any session is notified.
        context = null
        val referenceSet = listener as HashSet<exoplayer2.drm.a_2>
        // The snapshot and the clear happen before any callback, so a session that touches the set
        // while being failed does not disturb the loop.
        val list = FrozenList.copyOf(referenceSet)
        referenceSet.clear()
        for (element in list) {
            // Each session receives the exception with 1 when fireKeysRemoved is true and 3
            // otherwise.
            element.e(exception, if (fireKeysRemoved) 1 else 3)
        }
    }

    override fun responseType(): Type? {
       return listener as Type
    }

     // Stores factories under a key built from the three classes in order, replacing any earlier
     // list for the same key.
     fun cacheFactories(
         c1: Class<*>,
         c2: Class<*>,
         c3: Class<*>,
         factories: List<*>
     ) {
         val key = MultiClassKey(c1, c2, c3)
         // Writes happen under the map's own monitor, the same object the constructor for kind 9
         // created.
         synchronized(context as SimpleMap<Any, Any>) {
             (context as SimpleMap<Any, Any>).put(key, factories)
         }
     }

    override fun onLoadCanceled(i: Int, periodId: PeriodId?, dataSpec: LoadInfo?, mediaData: MediaData?) {
        val pair = resolveWindowPair(i, periodId) ?: return
        ((context as SourceList).handler as HandlerWrapper).post(LoadEvent(this, pair, dataSpec, mediaData, 2))
    }

    // Publishes a new work state to the live data in listener and settles the future in context
    // for the state types handled below.
    fun updateWorkState(state: WorkState) {
        val data = listener as S_2<WorkState>
        // postValue can be called from any thread, and if several states are posted before
        // delivery only the last is seen by observers.
        data.postValue(state)
        val future = context as ResultFuture
        when (state) {
            is internals.work.v_2 -> {
                // A v_2 state completes the future with the state itself.
                future.complete(state)
            }

            is internals.work.t_2 -> {
                // A t_2 state fails the future with its a value; any other state leaves the future
                // pending.
                future.fail(state.a)
            }

            else -> {}
        }
    }

    // Both loadImage and loadImageBytes rewrite asset URLs through resolveAssetUrl before handing
    // off to the wrapped loader.
    override fun loadImage(imageUrl: String, callback: ImageCallback): LoadReference {
        val resolvedUrl = resolveAssetUrl(imageUrl)
        return (listener as SvgAwareImageLoader).loadImage(resolvedUrl, callback)
    }

    override fun loadImageBytes(imageUrl: String, callback: ImageCallback): LoadReference {
        val resolvedUrl = resolveAssetUrl(imageUrl)
        return (listener as SvgAwareImageLoader).loadImageBytes(resolvedUrl, callback)
    }


override fun onNoAd(error: AdLoadingError, ad: InterstitialAd?) {
    ha_2.a("MyTargetInterstitialAdAdapter: No ad (${error.message})")
    (listener as k5_2.a_2).onNoAd(error, context as InterstitialAdapter)
}

    fun shouldCloseAutomatically2(): Boolean {
        // Only kind 23 asks the native-ad listener; every other kind asks the banner listener, and
        // both branches log the same message.
        return when (kind) {
            23 -> {
            ha_2.a("MyTargetNativeAdAdapter: call 'shouldCloseAutomatically' for the ad")
            (listener as l5_2.a_2).shouldCloseAutomatically()
            }

            else -> {
                 ha_2.a("MyTargetNativeAdAdapter: call 'shouldCloseAutomatically' for the ad")
                 (listener as m5_2.a_2).shouldCloseAutomatically()
            }
        }
    }

    override fun onUpstreamDiscarded(i: Int, periodId: PeriodId?, mediaData: MediaData?) {
        val pair = resolveWindowPair(i, periodId) ?: return
        ((context as SourceList).handler as HandlerWrapper).post(MediaDataEvent(this, pair, mediaData, 1))
    }

    override fun adapt(call: OkHttpApiCall): Any {
        // Without an executor the call is returned as is; otherwise it is wrapped so responses and
        // failures reach the caller through that executor.
        val executor = context as Executor?
        return if (executor == null) call else ExecutorCall(0, executor, call)
    }

    // Forwards a transport failure to the ResponseCallback in listener, with the OkHttpApiCall in
    // context as the call.
    override fun onFailure(call: Call, e: IOException) {
        try {
            val dispatcher = listener as ResponseCallback
            val data = context as OkHttpApiCall
            dispatcher.onCallFailure(data, e)
        } catch (t: Throwable) {
            // Fatal throwables are rethrown; others from the callback are only printed, so they
            // never reach OkHttp's dispatcher.
            Errors.throwIfFatal(t)
            t.printStackTrace()
        }
    }

    override fun onResponse(call: Call, response: Response) {
        val dispatcher = listener as ResponseCallback
        val data = context as OkHttpApiCall
        val parsed: ParsedResponse
        // Parsing and delivery are guarded separately so a parse error can be routed to failure
        // while a callback error is not.
        try {
            parsed = data.parseResponse(response)
        } catch (t: Throwable) {
            Errors.throwIfFatal(t)
            try {
                // A response that fails to parse is reported as a call failure.
                dispatcher.onCallFailure(data, t)
            } catch (innerThrowable: Throwable) {
                Errors.throwIfFatal(innerThrowable)
                innerThrowable.printStackTrace()
            }
            // Returning here ensures onCallResponse is never called for a response that failed to
            // parse.
            return
        }
        try {
            // A throwable from the success callback is printed, not turned into a second
            // onCallFailure.
            dispatcher.onCallResponse(data, parsed)
        } catch (t: Throwable) {
            Errors.throwIfFatal(t)
            t.printStackTrace()
        }
    }

    override fun onShow(view: AdView?) {
        ha_2.a("MyTargetStandardAdAdapter: Ad shown")
        (listener as q5_2.a_2).onShow(context as StandardAdapter)
    }

    override fun onNoAd(error: AdLoadingError, ad: NativeAd?) {
        ha_2.a("MyTargetNativeAdAdapter: No ad (${error.message})")
        (listener as l5_2.a_2).onNoAd(error, context as NativeAdapter)
    }

    override fun onLoad(view: AdView?) {
        ha_2.a("MyTargetStandardAdAdapter: Ad loaded")
        (listener as q5_2.a_2).onLoad(view, context as StandardAdapter)
    }

    override fun onNoAd(error: AdLoadingError, ad: RewardedAd?) {
        ha_2.a("MyTargetRewardedAdAdapter\$AdListener: No ad (${error.message})")
        (listener as p5_2.a_2).onNoAd(error, context as RewardedAdapter)
    }

    override fun onVideoPlay(ad: NativeAd?) {
        ha_2.a("MyTargetNativeAdAdapter: Video playing")
        (listener as l5_2.a_2).onVideoPlay(context as NativeAdapter)
    }

    // Fetches settings JSON on the worker pool, caches it to a file, records the instance id and
    // publishes the parsed settings; the returned task always succeeds with null.
    override fun then(result: Void?): Task<Void?> {
        // get() blocks the calling thread until the worker finishes the fetch.
        val object1 = (listener as WorkerPool).workers.executor.submit(TaskCallable(this, 1)).get()
        var writer: FileWriter? = null
        // A null result leaves the cache file, preferences and current settings untouched.
        if (object1 != null) {
            val d = context as SettingsController
            val a = (d.parser as SettingsParser).parse(object1)
            val c = a.expiresAt
            val e = d.cache as CachedFile
            // Level 2 is Log.VERBOSE, so the message is written only when verbose logging is on
            // for this tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
            }

            try {
                // The computed expiry is added to the JSON before writing, so the cached copy
                // carries it.
                object1.put("expires_at", c)
                // A failure while writing is logged and ignored, and the settings are still
                // applied in memory below.
                writer = FileWriter(e.file)
                writer.write(object1.toString())
                writer.flush()
            } catch (e2: Exception) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e2)
            } finally {
                Closeables.closeQuietly(writer, "Failed to close settings writer.")
            }


            SettingsController.logSettings("Loaded settings: ", object1)
            // The instance id is stored under existing_instance_identifier in the
            // com.google.firebase.crashlytics preferences file.
            val f = (d.installInfo as InstallInfo).instanceId

            val sharedPrefs = (d.context as Context).getSharedPreferences("com.google.firebase.crashlytics", 0)
            val editor = sharedPrefs.edit()
            editor.putString("existing_instance_identifier", f)
            // apply() queues the preference write without waiting for it to reach disk.
            editor.apply()
            (d.settingsRef as AtomicReference<Any?>).set(a)
            ((d.taskSourceRef as AtomicReference<*>).get() as TaskCompletionSource<Any?>).trySetResult(a)
        }
        // trySetResult above does not throw if the task source already holds a result, so repeated
        // loads only update settingsRef.
        return Tasks.forResult(null)
    }



    override fun toString() = when(kind) {
        // Kind 11 prints its two EdgeInsets slots as lower and upper bounds; every other kind uses
        // the default toString.
        11-> "Bounds{lower=" + (listener as EdgeInsets) + " upper=" + (context as EdgeInsets) + "}"
        else -> super.toString()
    }



override fun onReward(reward: Reward, ad: RewardedAd?) {
    ha_2.a("MyTargetRewardedAdAdapter\$AdListener: onReward - default")
    (listener as p5_2.a_2).onReward(reward, context as RewardedAdapter)
}

override fun onLoad(ad: RewardedAd?) {
    ha_2.a("MyTargetRewardedAdAdapter\$AdListener: Ad loaded")
    (listener as p5_2.a_2).onLoad(context as RewardedAdapter)
}

override fun onKeysLoaded(i: Int, periodId: PeriodId?) {
    val pair = resolveWindowPair(i, periodId) ?: return
    ((context as SourceList).handler as HandlerWrapper).post(DrmEvent(this, pair, 0))
}

override fun onClick(view: AdView?) {
    ha_2.a("MyTargetStandardAdAdapter: Ad clicked")
    (listener as q5_2.a_2).onClick(context as StandardAdapter)
}

override fun subscribeToChanges(name: String, errorCollector: ErrorCollector?, observer: VariableObserver?): Subscription {

return (listener as VariableController).subscribeToChanges(name, errorCollector, observer)

}

override fun onClick(ad: NativeAd?) {
ha_2.a("MyTargetNativeAdAdapter: Ad clicked")
(listener as l5_2.a_2).onClick(context as NativeAdapter)
}


    // Erases a type parameter's upper bound into a set of types, using the substitutor and the
    // visited parameters in attrs.
    fun collectUpperBoundTypes(
        substitutor: Substitutor,
        upperBounds: List<TypeNode>,
        attrs: ErasureAttrs
    ): BuilderSet {
        val result = BuilderSet()
        // Only the first upper bound is examined.
        val iterator = upperBounds.iterator()
        // An empty bounds list yields an empty set.
        if (iterator.hasNext()) {
            val bound = iterator.next()
            val classifier = bound.typeConstructor().declaration()
            // A class bound keeps its shape, but arguments that cannot be resolved become star
            // projections.
            if (classifier is ClassDescriptor) {
                val visited: Set<TypeParamDescriptor>? = attrs.visitedParameters
                val unwrapped: TypeRef = bound.unwrap()
                val erased: TypeRef
                // For a range type the lower and upper ends are rewritten separately, then joined
                // again into a new range.
                if (unwrapped is RangeType) {
                    val lower: BasicType = unwrapped.lower
                    // Arguments are replaced only when the constructor has parameters and a
                    // declaration; otherwise the end is kept as is.
                    val erasedLower =
                        if (!lower.typeConstructor()
                                .getParameters()
                                .isEmpty() && lower.typeConstructor()
                                .declaration() != null
                        ) TypeOps.replaceArguments(
                            lower,
                            argumentsFor(
                                bound,
                                substitutor,
                                visited,
                                lower.typeConstructor().getParameters()
                            ), null, 2
                        ) else lower
                    val upper: BasicType = unwrapped.upper
                    erased = TypeFactories.rangeType(
                        erasedLower,
                        if (!upper.typeConstructor()
                                .getParameters()
                                .isEmpty() && upper.typeConstructor()
                                .declaration() != null
                        ) TypeOps.replaceArguments(
                            upper,
                            argumentsFor(
                                bound,
                                substitutor,
                                visited,
                                upper.typeConstructor().getParameters()
                            ), null, 2
                        ) else upper
                    )
                } else {
                    // Any unwrapped type that is neither a RangeType nor a BasicType ends here
                    // with BranchException.
                    if (unwrapped !is BasicType) {
                        throw BranchException(0)
                    }
                    val simple: BasicType =
                        unwrapped
                    erased = if (!simple.typeConstructor()
                            .getParameters()
                            .isEmpty() && simple.typeConstructor()
                            .declaration() != null
                    ) TypeOps.replaceArguments(
                        simple,
                        argumentsFor(
                            bound,
                            substitutor,
                            visited,
                            simple.typeConstructor().getParameters()
                        ), null, 2
                    ) else simple
                }
                // The erased type keeps the original as its enhancement and goes through the
                // substitutor before being added.
                result.add(substitutor.substitute(3, TypeOps.withEnhancement(erased, unwrapped)))
            } else if (classifier is TypeParamDescriptor) {
                val visited: Set<*>? = attrs.visitedParameters
                // A parameter already in visitedParameters is not expanded again; the default type
                // is used instead, which stops the recursion.
                if (visited != null && visited.contains(classifier)) {
                    result.add(
                        resolveDefaultType(attrs)
                    )
                } else {
                    // Otherwise the parameter's own bounds are erased recursively with the same
                    // substitutor and attributes.
                    val bounds: List<TypeNode> = classifier.getUpperBounds()
                    result.addAll(collectUpperBoundTypes(substitutor, bounds, attrs))
                }
            }
        }
        return SetBuilders.build(result)
    }


    // Builds one argument per class parameter, taking the bound's argument at that parameter's
    // index.
    private fun argumentsFor(
        bound: TypeNode,
        substitutor: Substitutor,
        visited: Set<TypeParamDescriptor>?,
        parameters: List<TypeParamDescriptor>
    ): ArrayList<TypeArg> {
        // sizeOrDefault only sets the starting capacity; the list grows to match the number of
        // parameters.
        val arguments: ArrayList<TypeArg> = ArrayList<TypeArg>(Iterables.sizeOrDefault(parameters, 10))
        for (parameter: TypeParamDescriptor in parameters) {
            val list: List<TypeArg> = bound.arguments()
            var argument: TypeArg? = Lists.getOrNull(parameter.index(), list) as TypeArg?
            val skipped: Boolean = visited?.contains(parameter) == true
            // A missing argument, a visited parameter, or a type that has no entry in the
            // substitution becomes a star projection. For example, with a bound Pair<A, B> whose
            // substitution maps only A, the arguments become <A, *>.
            if (argument == null || skipped || substitutor.substitution().get(argument.type()) == null) {
                argument = StarTypeArg(parameter)
            }
            arguments.add(argument)
        }
        return arguments
    }


}
