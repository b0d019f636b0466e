/*
 * Implements many unrelated single-method callbacks in one class, each instance holding a kind
 * code b and a target c. Each callback casts c to the type it needs and delegates to it; only
 * apply and onPreferenceClick branch on b. The Scope/Target constructor fixes b to 7, while the
 * other constructor takes any kind. Callers must pair the kind and target with the callback they
 * invoke, since a mismatched target fails at the cast with ClassCastException.
 */
package com.my.tracker.obfuscated

import android.app.usage.UsageStatsManager
import android.os.Build
import android.content.Context
import android.location.LocationManager
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import appcore.AppInstance
import codec.CodecInfo
import codec.CodecSelector
import codec.ScoreProvider
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.dorlavan.theme_lib.ThemePreference
import container.ComponentContainer
import errors.ErrorCollector
import failure.FailureListener
import heartbeat.HeartBeatConsumer
import heartbeat.HeartBeatController
import injection.QualifiedKey
import injection.Resolver
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import io.appmetrica.analytics.impl.G2
import io.appmetrica.analytics.impl.T5
import io.appmetrica.analytics.impl.g2
import io.appmetrica.analytics.location.impl.u_2
import java.util.concurrent.Executor
import listing.ListListener
import mapping.ValueMapper
import media.MediaFormatInfo
import okhttp3.Call
import okhttp3.EventListener
import purchase.AcknowledgeCallback
import retrofit2.Converter
import registry.ComponentFactory
import ru.evtatia.sdk.auth.api.EnumRetrofitConverterFactory
import scopes.Scope
import sessions.SessionEvent
import sessions.SessionEvents
import targets.Target
import themepicker.ThemeList
import themepicker.ThemePickerDialog
import transitions.NavTransitions
import transport.PayloadTransformer
import useragent.UserAgentPublisher
import com.dorlavan.remdoalarm.R

class P_2 : ListListener, Preference.OnPreferenceClickListener, AcknowledgePurchaseResponseListener, PayloadTransformer,
    Resolver, FunctionWithThrowable<Any?, Any?>, ActivationBarrierCallback, ValueMapper, ScoreProvider,
    Converter<Any?, Any?>, FailureListener, ComponentFactory,
    EventListener.Factory {

    // Selects which of the combined callbacks this instance performs.
    @JvmField
    val b: Int

    // The object the selected callback works on.
    @JvmField
    val c: Any?

    constructor(scope: Scope, target: Target) {
        b = 7
        c = target
    }

    override fun onItems(list: List<Any?>) {
        (c as q0_2).b(list)
    }

    override fun apply(o: Any): Any? {
        // Kinds other than 3, 5 and 10 fall through to the location mapping, so a kind 7 instance
        // would take that path.
        return when (b) {
            // Passes the value through unchanged.
            3 -> o
            // AppMetrica's app-standby-bucket lambda (private in its E2): the bucket mapped to G2.
            5 -> {
                c as g2
                // appStandbyBucket exists only from API 28, so older devices get null.
                if (Build.VERSION.SDK_INT < 28) return null
                val bucket = (o as UsageStatsManager).appStandbyBucket
                // For example bucket 40 maps to G2.d and any unlisted bucket gives null; 45 maps
                // to G2.e only from API 30, so on API 28 or 29 it also gives null.
                if (Build.VERSION.SDK_INT >= 30 && bucket == 45) G2.e
                else when (bucket) {
                    10 -> G2.a
                    20 -> G2.b
                    30 -> G2.c
                    40 -> G2.d
                    else -> null
                }
            }
            10 -> {
                val event = o as SessionEvent
                val encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
                Log.d("EventGDTLogger", "Session Event Type: SESSION_START")
                // The encoded text is returned as UTF-8 bytes.
                encoded.toByteArray(Charsets.UTF_8)
            }
            else -> u_2.a(c as u_2, o as LocationManager)
        }
    }

    override fun onFailure(e: Exception) {
        val collector = c as ErrorCollector
        // The exception is added to the collector's list before its listener runs, so the listener
        // already sees it there.
        collector.errors.add(e)
        collector.listener.onFailure(e)
    }

    override fun convert(o: Any?): Any? {
        return EnumRetrofitConverterFactory.a(c as EnumRetrofitConverterFactory, o as Enum<*>)
    }

    override fun create(call: Call): EventListener {
        // OkHttp's EventListener.asFactory(): every call gets the same listener.
        return c as EventListener
    }

    override fun build(container: ComponentContainer): Any? {
        // The executor is looked up by the qualified key held in c, so c must be a QualifiedKey
        // bound to an Executor.
        return HeartBeatController(
            container.get(Context::class.java),
            container.get(AppInstance::class.java).getPersistenceKey(),
            container.getSet(HeartBeatConsumer::class.java),
            container.getProvider(UserAgentPublisher::class.java),
            container.get(c as QualifiedKey<*>) as Executor,
        )
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        val target = c
        when (b) {
            1 -> {
                val themePreference = target as ThemePreference
                val dialog = ThemePickerDialog()
                val context = preference.context
                val themeName = PreferenceManager.getDefaultSharedPreferences(context)
                    .getString("pref_theme_name", "")!!
                val themes = ThemeList.themes
                var theme = -1
                // Looks up the saved theme among the bundled theme resources.
                for (index in 0 until 7) {
                    if (context.resources.getResourceEntryName(themes[index]) == themeName) {
                        theme = themes[index]
                        break
                    }
                }
                // If nothing matches and applicationInfo is null, theme stays -1 and the dialog
                // receives -1.
                if (theme == -1) {
                    // Falls back to the application's own theme.
                    val applicationInfo =
                        context.packageManager.getPackageInfo(context.packageName, 0).applicationInfo
                    if (applicationInfo != null) {
                        theme = applicationInfo.theme
                    }
                }
                dialog.selectedTheme = theme
                dialog.preference = themePreference
                // The preference's context must be an AppCompatActivity, or the cast throws before
                // the dialog shows.
                dialog.show((context as AppCompatActivity).supportFragmentManager, "")
                // Returning false reports the click as not handled.
                return false
            }
            else -> {
                // The target must be a Fragment inside a navigation host, or findNavController
                // throws.
                val navigator = NavHostFragment.findNavController(target as Fragment)
                navigator.navigate(R.id.navigation_about, null, NavTransitions.defaultOptions)
                return false
            }
        }
    }

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        // Only response code 0 counts as acknowledged; any other code passes false to the
        // callback.
        val acknowledged = billingResult.responseCode == 0
        (c as AcknowledgeCallback).invoke(acknowledged)
    }

    override fun onWaitFinished() {
        // Runs T5.a on the stored target once the activation barrier wait ends.
        T5.a(c as T5)
    }

    /**
     * General constructor; kind selects apply's branch (3, 5, 10 or any other) and
     * onPreferenceClick's (1 or any other).
     */
    constructor(target: Any?, kind: Int) {
        b = kind
        c = target
    }

    override fun getScore(o: Any?): Int {
        val codecInfo = o as CodecInfo
        val format = c as MediaFormatInfo
        val mimeType = format.sampleMimeType
        val codecMimeType = codecInfo.mimeType
        // A codec scores 1 only when its MIME type equals the format's sample type or its
        // alternative and it accepts the format; for example a codec of the right type that
        // rejects the format scores 0.
        if ((codecMimeType == mimeType || codecMimeType == CodecSelector.alternativeMimeType(format)) &&
            codecInfo.isFormatSupported(format, false)
        ) {
            return 1
        }
        return 0
    }
}
