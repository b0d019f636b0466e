/*
 * Application start-up. It activates AppMetrica with crash reporting off, then stops unless
 * YandexMetricaContentProvider has set initialized. Past that point it stores a consent value for
 * the ad SDK and builds a banner mediation manager keyed by the package name. In a non-main
 * process it uses a SecondProcessManager; in the main one it reuses a live h_2 or creates a new
 * one. It then applies the theme and wraps the default uncaught exception handler. The
 * AppComponent is created on first access and shared through component and preferenceComponent.
 */
package com.dorlavan.remdoalarm

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import android.util.Log

import ads.AdsManager
import analytics.AnalyticsTracker
import api.PreferenceComponentProvider
import cas.AdType
import cas.MediationManager
import app.reminder2.SafeExceptionHandler
import di.AppComponent
import logging.Logs
import mediation.AdapterLoader
import stub.SecondProcessManager
import theme.ThemeUtils

import com.velvovik.internal.impl.f_2
import com.velvovik.internal.impl.h_2
import com.velvovik.internal.services.o_2

import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig

import java.lang.ref.WeakReference

class App : Application(), PreferenceComponentProvider {
    companion object {
        @JvmField
        var initialized = false
    }

    /**
     * The default lazy mode is synchronized, so the component is created once, on the first read
     * from any thread.
     */
    private val lazyComponent: Lazy<AppComponent> = lazy { AppComponent(this) }

    val component: AppComponent get() = lazyComponent.value

    override fun preferenceComponent(): AppComponent = component

    override fun onCreate() {
        // Stays true unless the process lookup below finds this pid under a different process
        // name; it also stays true if the lookup fails.
        var isMainProcess = true
        super.onCreate()

        //yandex
        val analyticsTracker =
            component.analyticsTrackerProvider.get() as AnalyticsTracker
        // first() throws NoSuchElementException when apiKeys is empty, which stops start-up.
        val config = AppMetricaConfig.newConfigBuilder(analyticsTracker.apiKeys.first())
            .withCrashReporting(false)
            .build()
        val context = analyticsTracker.application

        // Activation and auto tracking run before the initialized check, so they happen on every
        // call of onCreate.
        AppMetrica.activate(context, config)
        AppMetrica.enableActivityAutoTracking(context)

        // Флаг выставляет YandexMetricaContentProvider
        if (!initialized) return

        // Everything from here on runs only after the provider has set initialized.
        val adManager =
            component.adsManagerProvider.get() as AdsManager

        // Согласие пользователя (GDPR) сохраняется в настройках CAS
        if (o_2.m) {
            Log.println(Log.DEBUG, "CAS.AI", "AdsSettings: GDPR User consent accepted")
        }
        // Sets o_2.e.a to 1. When o_2.h.a holds a context, it also writes privacy_gdpr = 1 with
        // apply(), which saves asynchronously. A failure is logged and start-up continues.
        o_2.e.a = 1
        val casContext = o_2.h.a
        if (casContext != null) {
            try {
                val sharedPreferences =
                    casContext.getSharedPreferences("com.cleversolutions.ads.file", Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.putInt("privacy_gdpr", 1)
                editor.apply()
            } catch (e: Throwable) {
                Logs.error(e, "Edit CAS Prefs failed: ", e)
            }
        }

        // Менеджер баннерной рекламы с именем пакета в качестве CAS ID
        val builder = f_2()
        val packageName = adManager.context.packageName
        builder.b = packageName
        val adTypes = arrayOf(AdType.Banner)
        // The 0 is overwritten at once by the Banner flag, so banners are the only ad type
        // enabled.
        builder.c = 0
        builder.c = adTypes[0].toFlag()
        val casService = o_2.a(adManager.context as Application)
        val serviceContext = casService.b()
        try {
            // Finds this process by matching Process.myPid() against the running processes, then
            // compares its name with applicationInfo.processName. The default process is named
            // after the package, so a process with a suffix such as ":x" gives false. A null list
            // or an exception leaves isMainProcess true.
            val systemService = serviceContext.getSystemService("activity")
            val manager = systemService as? ActivityManager
            val runningAppProcesses = manager?.runningAppProcesses
            if (runningAppProcesses != null) {
                val myPid = Process.myPid()
                for (info in runningAppProcesses) {
                    if (info.pid == myPid) {
                        isMainProcess = serviceContext.applicationInfo.processName == info.processName
                        break
                    }
                }
            }
        } catch (e: Throwable) {
            Logs.error(e, "Check main process error:: ", e)
        }

        val mediationManager: MediationManager
        if (!isMainProcess) {
            Log.d(
                "CAS.AI",
                "Second process initialized!\nThe second process could be created by services such as Yandex App Metric.\nThe code in the Application.onCreate() method runs for each processes.\nMake sure the third party libraries is initialized in the main process only."
            )
            // In a secondary process o_2.m is cleared and errors from the Yandex adapter load are
            // swallowed. The SecondProcessManager gets the CAS ID and 2.
            o_2.m = false
            try {
                AdapterLoader.load("Yandex").initMainFromSecondProcess(serviceContext)
            } catch (e: Throwable) {
                // Ошибку игнорируем
            }
            mediationManager = SecondProcessManager(builder.b, 2)
        } else {
            builder.a = casService
            // An empty ID throws and crashes start-up. Here the ID is the package name, which is
            // never empty.
            if (builder.b.length == 0) {
                Log.e(
                    "CAS.AI",
                    "The CAS ID cannot be empty. You can use .withCasId(BuildConfig.APPLICATION_ID) to set CAS ID for your application."
                )
                throw RuntimeException("The CAS ID cannot be empty. You can use .withCasId(BuildConfig.APPLICATION_ID) to set CAS ID for your application.")
            }
            // The o_2.v entry for the ID is read as a WeakReference. A still-live h_2 is reused; a
            // missing or collected one leads to a new h_2 built from builder.
            val existing = (o_2.v.get(builder.b) as WeakReference<*>?)?.get() as h_2?
            if (existing != null) {
                if (o_2.m) {
                    Log.d("CAS.AI", "MediationManager with ID " + builder.b + " already initialized")
                }
                mediationManager = existing
            } else {
                mediationManager = h_2(builder)
            }
        }
        adManager.manager = mediationManager

        ThemeUtils.init(this)
        // The handler is wrapped only when a default already exists; with none set, no
        // SafeExceptionHandler is installed.
        Thread.getDefaultUncaughtExceptionHandler()?.let { handler ->
            Thread.setDefaultUncaughtExceptionHandler(SafeExceptionHandler(handler))
        }

    }

}
