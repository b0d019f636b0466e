package com.dorlavan.remdoalarm

import android.app.Application
import android.content.ComponentName
import android.os.Bundle

import io.appmetrica.analytics.internal.AppMetricaService
import io.appmetrica.analytics.internal.IAppMetricaService

import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

import java.util.Collections

/**
 * Takes the place of AppMetrica's service process in tests: the real AppMetrica client binds to
 * it and each report it sends is kept as text, its counter configuration (with the API key)
 * followed by the report, e.g. "[event: Поделиться, type: Regular event, value: {...}]".
 * One object for all tests: AppMetrica's client state outlives a test's Application, so it keeps
 * the connection made in an earlier test.
 */
object MetricaReports {
    private val reports = Collections.synchronizedList(ArrayList<String>())

    private val service = object : IAppMetricaService.Stub() {
        override fun resumeUserSession(bundle: Bundle?) {}
        override fun pauseUserSession(bundle: Bundle?) {}
        override fun reportData(type: Int, bundle: Bundle) {
            bundle.classLoader = AppMetricaService::class.java.classLoader
            @Suppress("DEPRECATION")
            reports.add("${bundle.get("COUNTER_CFG_OBJ")} ${bundle.get("CounterReport.Object")}")
        }
    }

    /** Forgets earlier reports and serves the binds of app's AppMetrica client. */
    fun start(app: Application): MetricaReports {
        reports.clear()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, AppMetricaService::class.java), service
        )
        return this
    }

    /** Waits up to 10 s for a report containing all of parts; null if none came. */
    fun await(vararg parts: String): String? {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            synchronized(reports) { reports.firstOrNull { r -> parts.all { it in r } } }?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    fun all(): List<String> = synchronized(reports) { reports.toList() }
}
