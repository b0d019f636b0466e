/*
 * Collects static helpers used across the app: reusing or recreating child views while a layout is
 * rebound, finding browsers that support custom tabs and opening one, building store view models
 * by wiring conflated channels, LiveData and coroutines, and reading fade and radial-gradient
 * settings from JSON. It also holds reflection and annotation-proxy helpers, small string, hex,
 * hash and parcel utilities, a transport-stream clock reader, a JSON format builder and two ad
 * timing routines. The store builders return at once and leave their coroutines running in the
 * view model's scope, so they stop when that scope is cancelled. The abstract class itself only
 * declares atomic update operations on futures and waiter nodes, which a concrete subclass must
 * supply.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import annotations.HashCodeInitializer
import binding.DivView
import binding.DivViewCreator
import calls.AnnotationInvocationHandler
import androidx.core.content.ContextCompat as ContextUtils
import div.DivNode
import div.JsonParser
import div.ParsingConverters
import div.TypeHelpers
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.evtatia.sdk.march.EffectChainRunner
import ru.evtatia.sdk.march.EffectPipeline
import ru.evtatia.sdk.march.FeatureEffectLauncher
import ru.evtatia.sdk.march.InitialStateCollector
import ru.evtatia.sdk.march.PaymentState
import ru.evtatia.sdk.march.StoreViewModelFactory
import kotlin.reflect.jvm.javaType
import div.FadeTransition
import div.InterpolatorConverter
import div.RadialGradient
import div.RadialGradientCenter
import div.RadialGradientCreators
import div.RadialGradientRadius
import evaluation.EvaluatedFunction
import formatting.ToStringInitializer
import futures.ListenerNode
import futures.PendingFuture
import futures.WaiterNode
import inject.InstanceProvider
import items.DivItem
import java.io.Serializable
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import layout.ContainerLayout
import media.ParsableBytes
import org.json.JSONObject
import parsing.ParsingEnvironment
import reflection.ClassReference
import reflection.FunctionReference
import reflection.PropertyReference
import reflectionimpl.CallableImpl
import reflectionimpl.ClassImpl
import reflectionimpl.ParameterImpl
import com.dorlavan.remdoalarm.R
import ru.evtatia.sdk.kassa.payments.api.model.packageoptions.BankCardType
import serialization.DiscriminatorMode
import serialization.JsonBase
import serialization.JsonFormat
import serialization.JsonSettingsBuilder
import settings.AdSettings
import shared.EvaluationContext
import store.StateRenderer
import support.ErrorCollector
import support.TabIntentBuilder
import tasks.DeferredAction
import warnings.WarningReporter

// Yandex Browser is excluded from the custom tabs candidates.
private fun ResolveInfo.isNotYandexBrowser(): Boolean {
    // Only the activity's package name is compared, so every activity from that package is
    // rejected, and any other package passes.
    return activityInfo.packageName != "com.yandex.browser"
}

/**
 * Instances exist only through subclasses that implement the abstract waiter, listener and value
 * updates at the bottom; everything else lives in the companion and needs no instance.
 */
abstract class ViewUtils {

    constructor()

    // Alternate constructor; the argument is ignored.
    constructor(marker: Int)

    companion object {

        // Returns true after adding a view only when the view has a rebind reuse list and that
        // list yields a view for this div; otherwise nothing is added and the caller must build a
        // view itself.
        @JvmStatic
        fun ContainerLayout.addReusedView(
            div2View: DivView,
            div: DivNode
        ): Boolean {
            div2View.currentRebindReusableList?.take(div)?.let {
                addView(it)
                return true
            }
            return false
        }

        // Rebuilds a group's children in the order of list, taking reusable views where the reuse
        // list has one and creating the rest through viewCreator.
        @JvmStatic
        fun rebindChildren(
            group: ViewGroup,
            divView: DivView,
            list: List<DivItem>,
            viewCreator: InstanceProvider<DivViewCreator>
        ) {

            // With no reuse list the method returns before removeAllViews, so the group's current
            // children stay untouched.
            val currentReusableList = divView.currentRebindReusableList ?: return
            group.removeAllViews()

            list.forEach { node ->
                (currentReusableList.take(node.div) ?: viewCreator.get().createView(node.div, node.resolver)).let {
                    group.addView(it)
                }
            }
        }

        @JvmStatic
        fun show(view: View) {
            view.setVisible(true)
        }

        @JvmStatic
        fun hide(view: View) {
            view.setVisible(false)
        }

        @JvmStatic
        fun View.setVisible(value: Boolean) {
            // GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
            visibility = if (value) View.VISIBLE else View.GONE
        }

        /**
         * Fetches the offset of a dimension resource specified by the given [dimenRes].
         */
        @JvmStatic
        fun getDimensionOffset(dimenRes: Int, view: View): Int =
            view.context.resources.getDimensionPixelOffset(dimenRes)

        // Keeps, in the order the package manager returned them, the browsers whose own package
        // answers the custom tabs service action and that pass the package filter.
        @JvmStatic
        fun getCustomTabsBrowsers(intentFlags: Int, context: Context): ArrayList<ResolveInfo> {
            val abBrowsers = queryBrowsers(intentFlags, context)

            val packagesSupportingCustomTabs = ArrayList<ResolveInfo>()
            for (browser in abBrowsers) {
                val serviceIntent = Intent()
                serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
                serviceIntent.setPackage(browser.activityInfo.packageName)
                // A null from resolveService means the browser's package declares no matching
                // service, so it is left out.
                if (context.packageManager.resolveService(serviceIntent, 0x20000) != null
                    && browser.isNotYandexBrowser()) {
                    packagesSupportingCustomTabs.add(browser)
                }
            }

            return packagesSupportingCustomTabs
        }

        @JvmStatic
        fun queryBrowsers(intentFlags: Int, context: Context): List<ResolveInfo> {
            // An https URI with an empty scheme-specific part matches apps that handle web links
            // in general, not a particular site.
            val intent = Intent()
                .setAction(Intent.ACTION_VIEW)
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setData(Uri.fromParts("https", "", null))
            return context.packageManager.queryIntentActivities(intent, intentFlags)
        }

        // Returns true only when an activity start was issued without throwing; returns false when
        // no suitable browser is found or any Throwable is caught and logged.
        @JvmStatic
        fun openCustomTab(context: Context, merchantUri: Uri): Boolean {
            val resolveInfo = getCustomTabsBrowsers(
                PackageManager.MATCH_DEFAULT_ONLY,
                context
            ).firstOrNull()
            // The first pass asks only for default-match activities; only when it finds none are
            // the browsers queried again with other flags, preferring one hard-coded package if it
            // is present and otherwise taking the first result.
            val packageNameToUse = if (resolveInfo != null) {
                resolveInfo.activityInfo.packageName
            } else {
                val customTabsBrowsers = getCustomTabsBrowsers(
                    0x20000,
                    context
                )
                if (customTabsBrowsers.any { it.activityInfo?.packageName == "com.android.chrome" }) {
                    "com.android.chrome"
                } else {
                    customTabsBrowsers.firstOrNull()?.activityInfo?.packageName
                }
            }
            if (packageNameToUse != null) {
                try {
                    // Forcing the top byte to 0xFF makes the toolbar color fully opaque whatever
                    // the resource's alpha: a resource value of 0x00336699 becomes 0xFF336699.
                    val toolbarColor = 0xFF000000.toInt() or ContextUtils.getColor(context, R.color.yandex_primary)
                    val builder = TabIntentBuilder()
                    val colorScheme = Bundle()
                    colorScheme.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor)
                    builder.colorSchemeBundle = colorScheme
                    (builder.intent as Intent).putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
                    val customTabsIntent = builder.build()
                    val intent = customTabsIntent.intent as Intent
                    // Pinning the package makes the system deliver the intent to the chosen
                    // browser and not to any other app that could open the URI.
                    intent.setPackage(packageNameToUse)
                    Log.d("CustomTabsUtils", "CustomTabs was launched with URL: $merchantUri")
                    intent.data = merchantUri
                    ContextUtils.startActivity(context, intent, customTabsIntent.startAnimationBundle as Bundle?)
                    return true
                } catch (error: Throwable) {
                    Log.e("CustomTabsUtils", error.message.toString(), error)
                }
            }
            return false
        }

        // The initial and logic factories are each called once, synchronously, with the same
        // dependency object, and the view model is returned before the launched coroutine has run.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun createMviStore(
            featureName: String,
            initial: (ru.evtatia.sdk.march.D_2) -> ru.evtatia.sdk.march.B_2,
            logic: (ru.evtatia.sdk.march.D_2) -> (Any?, Any?) -> Any?
        ): ru.evtatia.sdk.march.C_2 {
            // One sink is shared by every r wrapper below, each built with its own integer.
            val sink = ru.evtatia.sdk.march.v_2(2)
            val actions = ru.evtatia.sdk.march.z_2(
                Channel<Any?>(Channel.CONFLATED),
                ru.evtatia.sdk.march.r(0, sink)
            )
            // LiveData.setValue must run on the main thread, which is why the Main dispatcher is
            // handed into the dependencies alongside the renderer that writes here.
            val states = MutableLiveData<Any?>()
            val effects = ru.evtatia.sdk.march.z_2(
                Channel<Any?>(Channel.CONFLATED),
                ru.evtatia.sdk.march.r(2, sink)
            )
            val exceptions = ru.evtatia.sdk.march.z_2(
                Channel<Any?>(Channel.CONFLATED),
                ru.evtatia.sdk.march.r(3, sink)
            )
            val renderer = StateRenderer(states::setValue, ru.evtatia.sdk.march.r(4, sink))
            val main = Dispatchers.Main
            val dependencies = ru.evtatia.sdk.march.D_2(
                ru.evtatia.sdk.march.k_2(main, actions, renderer, null),
                ru.evtatia.sdk.march.p_2(effects, null),
                ru.evtatia.sdk.march.b_2(actions, null)
            )
            val viewModel = ru.evtatia.sdk.march.C_2(states, effects, exceptions, actions)
            // Adding Dispatchers.Default changes only the dispatcher; the view model's Job stays
            // in the context, so clearing the view model still cancels everything launched here.
            val scope = viewModel.viewModelScope + Dispatchers.Default
            val initialOut = initial(dependencies)
            val logicFunction = logic(dependencies)
            // Each supervisor job is a child of the view model's job: a failing child under it
            // does not cancel its siblings or the parent scope, while cancelling the view model
            // still cancels it.
            val logicScope = scope + SupervisorJob(scope.coroutineContext[Job])
            val commandScope = scope + SupervisorJob(scope.coroutineContext[Job])
            val scopes = ru.evtatia.sdk.march.n_2(scope, logicScope, commandScope)
            scope.launch(
                block = (ru.evtatia.sdk.march.o_2(initialOut, scopes, actions, logicFunction, null)
                        as suspend CoroutineScope.() -> Unit)
            )
            return viewModel
        }

        // Returns the provider, not a view model, so the caller still has to ask it for the store.
        // The unchecked casts of initial and logic are not checked here; a wrong type shows up
        // later as a ClassCastException where the factory or store uses them.
        @JvmStatic
        fun ViewModelStoreOwner.createStoreViewModel(
            featureName: String,
            initial: Pair<Any?, Any?>,
            logic: (Any?, Any?) -> Any?,
            commandProcessor: (Any?, Any?) -> Any?
        ): ViewModelProvider = ViewModelProvider(
            this,
            StoreViewModelFactory<Any, Any>(featureName, initial as Pair<Any, Any?>, logic as (Any, Any) -> PaymentState<Any, Any>, commandProcessor)
        )

        // Builds an annotation instance as a dynamic proxy over the annotation interface, with
        // member values served from values. hashCode and toString are lazy, so each is computed at
        // most once, on first use through the handler.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> createAnnotationInstance(
            annotationClass: Class<T>,
            values: Map<String, Any>,
            methods: List<Method>
        ): T {
            val hashCode = lazy(HashCodeInitializer(values, 27))
            val toString = lazy(ToStringInitializer(8, annotationClass, values))

            val annotationInstance = Proxy.newProxyInstance(
                annotationClass.classLoader,
                arrayOf<Class<*>>(annotationClass),
                AnnotationInvocationHandler(annotationClass, values, toString, hashCode, methods)
            )

            return annotationInstance as T
        }

        // Compares the signed byte, so -64..127 (unsigned 0xC0..0xFF and 0x00..0x7F) pass and only
        // 0x80..0xBF fail: 0xC3 is -61 and passes, while 0xA9 is -87 and fails.
        @JvmStatic
        fun Byte.isUtf8LeadByte(): Boolean =
            this > -65

        /**
         * Reads a fade transition from [json].
         */
        @JvmStatic
        fun parseAnimation(env: ParsingEnvironment, json: JSONObject): FadeTransition {
            val logger = env.logger
            return FadeTransition(
                JsonParser.readOptionalExpression(
                    json,
                    "alpha",
                    ParsingConverters.numberToDouble, FadeTransition.alphaValidator, logger,
                    FadeTransition.alphaDefault, TypeHelpers.typeDouble
                ) ?: FadeTransition.alphaDefault,
                JsonParser.readOptionalExpression(
                    json,
                    "duration",
                    ParsingConverters.numberToInt, FadeTransition.durationValidator, logger,
                    FadeTransition.durationDefault, TypeHelpers.typeInt
                ) ?: FadeTransition.durationDefault,
                JsonParser.readOptionalExpression(
                    json,
                    "interpolator",
                    InterpolatorConverter.fromString, JsonParser.alwaysValid, logger,
                    FadeTransition.interpolatorDefault, FadeTransition.interpolatorTypeHelper
                ) ?: FadeTransition.interpolatorDefault,
                JsonParser.readOptionalExpression(
                    json,
                    "start_delay",
                    ParsingConverters.numberToInt,
                    FadeTransition.startDelayValidator, logger,
                    FadeTransition.startDelayDefault, TypeHelpers.typeInt
                ) ?: FadeTransition.startDelayDefault
            )
        }

        /**
         * Reads a radial gradient from [json].
         */
        @JvmStatic
        fun parseRadialGradient(env: ParsingEnvironment, json: JSONObject): RadialGradient {
            val logger = env.logger
            // The safe cast plus elvis turns a null read into the default, but a non-null result
            // of another type would throw ClassCastException.
            val centerX = JsonParser.readOptional(json, "center_x", RadialGradientCreators.centerCreator, logger, env)
                    as RadialGradientCenter? ?: RadialGradient.centerXDefault
            val centerY = JsonParser.readOptional(json, "center_y", RadialGradientCreators.centerCreator, logger, env)
                    as RadialGradientCenter? ?: RadialGradient.centerYDefault
            val colors = JsonParser.readExpressionList(
                json, "colors", RadialGradient.colorsValidator, logger, env, TypeHelpers.typeColor
            )
            val radius = JsonParser.readOptional(json, "radius", RadialGradientCreators.radiusCreator, logger, env)
                    as RadialGradientRadius? ?: RadialGradient.radiusDefault
            return RadialGradient(centerX, centerY, colors, radius)
        }

        // The ClassImpl cast throws for any other ClassReference. The filter keeps only property
        // members that have no extension receiver.
        @JvmStatic
        internal fun ClassReference.getProperties(): ArrayList<CallableImpl> =
            (this as ClassImpl).data.value.allNonStaticMembers
                .filterTo(ArrayList()) { it.descriptor.extensionReceiverParameter == null && it is PropertyReference }

        // Keeps only the members that are FunctionReference instances, in member order, in a new
        // list.
        @JvmStatic
        fun ClassReference.getFunctions(): ArrayList<FunctionReference> =
            members.filterIsInstanceTo(ArrayList<FunctionReference>())

        // Returns the first nested class whose descriptor is a companion object, or null when
        // there is none; the cast throws if a nested class is not a ClassImpl.
        @JvmStatic
        fun ClassReference.findFirstConstructor(): ClassReference? =
            nestedClasses.firstOrNull { (it as ClassImpl).descriptor.isCompanionObject }

        // True only when there is exactly one parameter, its name is not excluded, its Java type
        // is exactly String and none of its annotations is a ParameterMarker.
        @JvmStatic
        fun FunctionReference.isUnannotatedStringParam(excludedParams: Set<String>): Boolean =
            parameters.size == 1 &&
                    (parameters[0] as ParameterImpl).name !in excludedParams &&
                    (parameters[0] as ParameterImpl).type.javaType == String::class.java &&
                    parameters[0].annotations.all { it !is ParameterMarker }

        // b is observed as LiveData through an a_2 wrapper around onState, while c and d are
        // collected as flows with observeElements, bound to the same lifecycle owner.
        @JvmStatic
        fun ru.evtatia.sdk.march.C_2.observeState(
            lifecycleOwner: LifecycleOwner,
            onState: (Any?) -> Unit,
            onEffect: (Any?) -> Unit,
            onFail: (Any?) -> Unit
        ) {
            b.observe(lifecycleOwner, ru.evtatia.sdk.march.a_2(onState))
            c.observeElements(lifecycleOwner, onEffect)
            d.observeElements(lifecycleOwner, onFail)
        }

        // Each call launches a new coroutine in the owner's lifecycleScope, so observing the same
        // flow twice delivers every element twice.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun Flow<Any?>.observeElements(
            lifecycleOwner: LifecycleOwner,
            onElement: (Any?) -> Unit
        ) {
            val scope = lifecycleOwner.lifecycleScope
            val collector = ru.evtatia.sdk.march.h_2(this, onElement, null)
            // repeatOnLifecycle starts the collector each time the owner reaches STARTED and
            // cancels it when the owner drops below STARTED; the whole coroutine ends when
            // lifecycleScope is cancelled on destroy.
            scope.launch(
                block = { lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, collector) }
            )
        }

        @JvmStatic
        fun BankCardType.toCardBrand(): ru.evtatia.sdk.kassa.payments.model.z_2 = when (this) {
            BankCardType.MASTER_CARD -> ru.evtatia.sdk.kassa.payments.model.z_2.MASTER_CARD
            BankCardType.VISA -> ru.evtatia.sdk.kassa.payments.model.z_2.VISA
            BankCardType.MIR -> ru.evtatia.sdk.kassa.payments.model.z_2.MIR
            BankCardType.AMERICAN_EXPRESS -> ru.evtatia.sdk.kassa.payments.model.z_2.AMERICAN_EXPRESS
            BankCardType.JCB -> ru.evtatia.sdk.kassa.payments.model.z_2.JCB
            BankCardType.CUP -> ru.evtatia.sdk.kassa.payments.model.z_2.CUP
            BankCardType.DINERS_CLUB -> ru.evtatia.sdk.kassa.payments.model.z_2.DINERS_CLUB
            BankCardType.BANK_CARD -> ru.evtatia.sdk.kassa.payments.model.z_2.BANK_CARD
            BankCardType.DISCOVER_CARD -> ru.evtatia.sdk.kassa.payments.model.z_2.DISCOVER_CARD
            BankCardType.INSTA_PAYMENT -> ru.evtatia.sdk.kassa.payments.model.z_2.INSTA_PAYMENT
            BankCardType.INSTA_PAYMENT_TM -> ru.evtatia.sdk.kassa.payments.model.z_2.INSTA_PAYMENT_TM
            BankCardType.LASER -> ru.evtatia.sdk.kassa.payments.model.z_2.LASER
            BankCardType.DANKORT -> ru.evtatia.sdk.kassa.payments.model.z_2.DANKORT
            BankCardType.SOLO -> ru.evtatia.sdk.kassa.payments.model.z_2.SOLO
            BankCardType.SWITCH -> ru.evtatia.sdk.kassa.payments.model.z_2.SWITCH
            BankCardType.UNKNOWN -> ru.evtatia.sdk.kassa.payments.model.z_2.UNKNOWN
        }

        /**
         * Builds a string of [length] characters by repeating [padding]; an empty [padding]
         * is reported as a warning.
         */
        @JvmStatic
        fun multiplyString(
            context: EvaluationContext,
            function: EvaluatedFunction,
            length: Int,
            padding: String
        ): String {
            // A length of zero or less with non-empty padding returns an empty string with no
            // warning; empty padding always warns, whatever the length.
            if (padding.isEmpty() || length <= 0) {
                if (padding.isEmpty()) {
                    val reporter = context.warningReporter as WarningReporter
                    val warning = Throwable(
                        "Warning occurred while evaluating '${function.name}': String for padding is empty."
                    )
                    val collector = reporter.errorCollector as ErrorCollector
                    collector.warnings.add(warning)
                    // The warning is appended, and then the collector is told it changed so that
                    // anything watching it sees the new entry.
                    collector.notifyChanged()
                }
                return ""
            }
            val builder = StringBuilder(length)
            for (index in 0 until length) {
                // Padding repeats by index modulo its length and is cut mid-string: length 5 with
                // padding "ab" gives "ababa".
                builder.append(padding[index % padding.length])
            }
            return builder.toString()
        }

        @JvmStatic
        fun areAllEmpty(vararg lists: List<*>?): Boolean {
            for (list in lists) {
                if (list != null && !list.isEmpty()) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun Long.hashLong(): Int {
            // XORs the high 32 bits into the low 32 bits and keeps the low half: 0x1_0000_0001
            // gives 1 xor 1 in the low half, so the result is 0.
            return (this xor (this ushr 32)).toInt()
        }

        @JvmStatic
        fun Collection<FunctionReference>.filterNotExcluded(excludedParams: Set<String>): ArrayList<FunctionReference> {
            // Drops the functions that do match isUnannotatedStringParam and returns the rest in a
            // new list.
            return filterNotTo(ArrayList()) { it.isUnannotatedStringParam(excludedParams) }
        }

        @JvmStatic
        fun ByteArray.toHexString(): String {
            val result = StringBuilder(2 * size)
            for (b in this) {
                // Formatter treats a negative Byte as unsigned for %x, so -1 becomes "ff"; each
                // byte yields two lowercase digits and the result is 2 * size characters long.
                result.append(String.format("%02x", b))
            }
            return result.toString()
        }

        // Throws NullPointerException with msg when the receiver is null and does nothing
        // otherwise.
        @JvmStatic
        fun Any?.requireNotNullVeiw(msg: String) {
            if (this == null) {
                throw NullPointerException(msg)
            }
        }

        @JvmStatic
        fun Serializable?.toLongArray(): LongArray? {
            // An IntArray is widened into a new LongArray, a LongArray comes back as the same
            // instance, and null or any other Serializable gives null.
            return when (this) {
                is IntArray -> LongArray(size) { this[it].toLong() }
                is LongArray -> this
                else -> null
            }
        }

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun scheduleLaunchTimeout(activity: Activity) {
            // Any earlier pending result is cancelled and cleared before the checks, so each early
            // return below leaves nothing scheduled.
            com.velvovik.internal.content.d_2.j?.cancel()
            com.velvovik.internal.content.d_2.j = null

            val content = com.velvovik.internal.content.d_2.i
            if (content == null || !com.velvovik.internal.services.o_2.h()) return

            // The delay is scheduled only for an activity started with a LAUNCHER category intent
            // whose manifest launch mode is singleTask, and only when the stored content exists
            // and o_2.h() is true.
            val intent = activity.intent ?: return
            val isLaunchActivity = intent.categories?.contains(Intent.CATEGORY_LAUNCHER) == true
            if (!isLaunchActivity) return

            // On API 33 and up the flags-object overload is used because the int-flags overload is
            // deprecated there; either call throws NameNotFoundException when the component cannot
            // be found.
            val activityInfo = if (Build.VERSION.SDK_INT >= 33) {
                activity.packageManager.getActivityInfo(
                    activity.componentName,
                    PackageManager.ComponentInfoFlags.of(0)
                )
            } else {
                @Suppress("DEPRECATION")
                activity.packageManager.getActivityInfo(activity.componentName, 0)
            }

            // Only singleTask launch activities get the delayed action.
            if (activityInfo.launchMode != ActivityInfo.LAUNCH_SINGLE_TASK) return

            com.velvovik.internal.content.d_2.j =
                com.velvovik.sdk.base.a_2.b(2000, DeferredAction(content, 26))
        }

        // Wires the same channels as createMviStore, adds a command channel and a rendezvous
        // channel, and starts four coroutines in the view model's scope, all cancelled when the
        // view model is cleared.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun createFeatureStore(
            featureName: String,
            initial: Pair<Any?, Any?>,
            logic: (Any?, Any?) -> Any?,
            commandProcessor: (Any?, Any?) -> Any?
        ): ru.evtatia.sdk.march.C_2 {
            val sink = ru.evtatia.sdk.march.v_2(2)
            val actions = ru.evtatia.sdk.march.z_2(
                Channel<Any?>(Channel.CONFLATED),
                ru.evtatia.sdk.march.r(0, sink)
            )
            // A rendezvous channel has no buffer, so every send suspends until a receiver takes
            // the element, handing logic output over one item at a time.
            val logicOutputs = Channel<Any?>(Channel.RENDEZVOUS)
            val commands = ru.evtatia.sdk.march.z_2(
                Channel<Any?>(Channel.CONFLATED),
                ru.evtatia.sdk.march.r(1, sink)
            )
            val states = MutableLiveData<Any?>()
            val effects = ru.evtatia.sdk.march.z_2(
                Channel<Any?>(Channel.CONFLATED),
                ru.evtatia.sdk.march.r(2, sink)
            )
            val exceptions = ru.evtatia.sdk.march.z_2(
                Channel<Any?>(Channel.CONFLATED),
                ru.evtatia.sdk.march.r(3, sink)
            )
            val renderer = StateRenderer(states::setValue, ru.evtatia.sdk.march.r(4, sink))

            val businessLogicDispatcher = Dispatchers.Default
            val commandExecutorDispatcher = Dispatchers.IO
            val store = ru.evtatia.sdk.march.C_2(states, effects, exceptions, actions)

            val coroutineScope = store.viewModelScope
            // The logic coroutine runs on Default and the command runner on IO, while the pipeline
            // and the initial-state collector run on viewModelScope's own dispatcher, which is the
            // main thread.
            coroutineScope.launch(
                businessLogicDispatcher,
                block = (FeatureEffectLauncher(
                    ru.evtatia.sdk.march.s_2.b, actions, logicOutputs as Channel<Any>, initial as Pair<Any, Any?>, logic as (Any, Any) -> PaymentState<Any, Any>
                ) as suspend CoroutineScope.() -> Unit)
            )
            coroutineScope.launch(
                commandExecutorDispatcher,
                block = (EffectChainRunner<Any, Any>(
                    ru.evtatia.sdk.march.u_2.b, commands, actions, exceptions, commandProcessor
                ) as suspend CoroutineScope.() -> Unit)
            )
            coroutineScope.launch(
                block = (EffectPipeline<Any, Any>(
                    ru.evtatia.sdk.march.t_2.b, businessLogicDispatcher, logicOutputs as Channel<Any>, renderer, effects,
                    commands
                ) as suspend CoroutineScope.() -> Unit)
            )
            coroutineScope.launch(
                block = (InitialStateCollector<Any?, Any?>(logicOutputs as Channel<Pair<Any?, Any?>>, initial)
                        as suspend CoroutineScope.() -> Unit)
            )

            return store
        }

        @JvmStatic
        fun fromHtmlCompat(html: String, flags: Int): Spanned =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(html, flags) else {
                @Suppress("DEPRECATION")
                Html.fromHtml(html)
            }

        /**
         * Reads the PCR timestamp of the transport stream packet at [firstHeaderSize].
         */
        @JvmStatic
        fun readTimestamp(packetBuffer: ParsableBytes, firstHeaderSize: Int, id: Int): Long {
            // Every failure path returns the same sentinel, so callers must check for it and not
            // treat it as a clock value.
            packetBuffer.setPosition(firstHeaderSize)
            // Five bytes are the four-byte packet header plus the adaptation-field length byte
            // read below.
            if (packetBuffer.bytesLeft() < 5) {
                return -9223372036854775807L
            }
            val v = packetBuffer.readInt()
            if (v and 0x800000 != 0) { // transport_error_indicator
                return -9223372036854775807L
            }
            // The packet identifier is the 13 bits directly above the last header byte; a packet
            // for another stream gives the sentinel.
            if (v shr 8 and 0x1FFF != id) { // pid
                return -9223372036854775807L
            }
            if (v and 0x20 != 0) { // adaptation_field_exists
                // A length of at least 7 is needed to hold the flags byte and the six clock bytes.
                if (packetBuffer.readUnsignedByte() >= 7) { // length
                    if (packetBuffer.bytesLeft() >= 7) {
                        if (packetBuffer.readUnsignedByte() and 0x10 == 16) { // PCR_flag
                            val pcrBytes = ByteArray(6)
                            packetBuffer.readBytes(0, 6, pcrBytes)
                            // Builds the 33-bit clock base from the first 32 bits of the five
                            // bytes plus the top bit of the fifth, dropping the rest: bytes 00 00
                            // 00 01 80 give (1 shl 1) or 1 = 3.
                            val pcr =
                                pcrBytes[0].toLong() and 0xFF shl 25 or
                                        (pcrBytes[1].toLong() and 0xFF shl 17) or
                                        (pcrBytes[2].toLong() and 0xFF shl 9) or
                                        (pcrBytes[3].toLong() and 0xFF shl 1) or
                                        (pcrBytes[4].toLong() and 0xFF shr 7)
                            return pcr
                        }
                    }
                }
            }
            return -9223372036854775807L
        }

        @JvmStatic
        fun createJsonFormat(builderAction: (JsonSettingsBuilder) -> Unit): JsonFormat {
            // The builder starts as a copy of the default instance's settings and serializers
            // module, so the caller's action only has to change what differs.
            val from = JsonBase.DEFAULT
            val builder = JsonSettingsBuilder()
            val configuration = from.configuration
            builder.encodeDefaults = configuration.e
            builder.ignoreUnknownKeys = configuration.d
            val indent = configuration.g as String
            builder.prettyPrintIndent = indent
            builder.classDiscriminator = configuration.b as String
            builder.discriminatorMode = configuration.c as DiscriminatorMode
            builder.isLenient = configuration.f
            builder.serializersModule = from.module
            builderAction(builder)
            // The check runs after the caller's action, so any indent other than the four-space
            // default, such as a tab, is rejected with IllegalArgumentException.
            if (builder.prettyPrintIndent != "    ") {
                throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
            }
            val newConfiguration = serialization.JsonConfiguration(
                builder.ignoreUnknownKeys,
                builder.encodeDefaults,
                builder.prettyPrintIndent,
                builder.classDiscriminator,
                builder.isLenient,
                builder.discriminatorMode
            )
            return JsonFormat(newConfiguration, builder.serializersModule)
        }

        @JvmStatic
        fun Parcel.writeNullableParcelable(parcelable: Parcelable?) {
            if (parcelable != null) {
                writeInt(1)
                parcelable.writeToParcel(this, 0)
            } else
                writeInt(0)
        }

        @JvmStatic
        fun getRetryDelay(): Int {
            var ms = com.velvovik.internal.services.o_2.f()
            var interval = AdSettings.shared.interstitialInterval
            if (interval < 0) {
                interval = 0
            }
            if (interval > 0) {
                // With interval 30 and a stored time 10000 ms in the past, the wait is 30000 -
                // 10000 = 20000, and the result is the larger of that and the starting value.
                val waitTime = interval * 1000L +
                        com.velvovik.internal.content.d_2.k.get() - System.currentTimeMillis()
                if (waitTime > 0L) ms = maxOf(ms, waitTime.toInt())
            }
            return ms
        }
    }

    /**
     * The abstract members are low-level writes on future and waiter nodes that each subclass must
     * provide. The three compareAndSet variants report through their Boolean whether update
     * replaced expect.
     */
    abstract fun setWaiterNext(waiter: WaiterNode, next: WaiterNode?)

    abstract fun setWaiterThread(waiter: WaiterNode, thread: Thread?)

    abstract fun compareAndSetListeners(future: PendingFuture, expect: ListenerNode?, update: ListenerNode?): Boolean

    abstract fun compareAndSetValue(future: PendingFuture, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiters(future: PendingFuture, expect: WaiterNode?, update: WaiterNode?): Boolean
}
