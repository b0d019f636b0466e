/*
 * Checks what App.onCreate does once the manifest's provider exists. The analytics tracker reports
 * through AppMetrica with the API key from the resources, and the ads manager gets the package
 * name. Night mode becomes MODE_NIGHT_NO, and a SafeExceptionHandler wraps the handler that was
 * the default before. Without the provider and with App.initialized false, the ads manager cannot
 * be obtained and the default handler stays as it was.
 */
package com.dorlavan.remdoalarm

import androidx.appcompat.app.AppCompatDelegate

import app.reminder2.SafeExceptionHandler

import com.dorlavan.platform.yandexmetrica.YandexMetricaContentProvider
import com.velvovik.internal.impl.h_2

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The App of the manifest is created lazily here, so each test first does what Android does
 * before Application.onCreate: create (or not) the manifest's YandexMetricaContentProvider.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * A no-op handler in the place of the platform's, so the test can check it is kept as the
     * delegate.
     */
    private val platformHandler = Thread.UncaughtExceptionHandler { _, _ -> }

    @After
    fun restoreHandler() {
        // The default handler is process-wide, so it is reset for later tests.
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    @Test
    fun onCreateActivatesAnalyticsThenStartsAdsThemeAndCrashHandler() {
        // Set to unspecified first, so MODE_NIGHT_NO afterwards can only come from App.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        Thread.setDefaultUncaughtExceptionHandler(platformHandler)
        YandexMetricaContentProvider().onCreate()

        val app = RuntimeEnvironment.getApplication() as App
        // The fake service is registered after App exists; await runs the main looper, so a bind
        // made by App's client is served while the test waits.
        val reports = MetricaReports.start(app)

        val tracker = app.component.analyticsTrackerProvider.get()
        // The tracker's first key must equal the string resource App reads.
        assertEquals(app.getString(0x7f14009b), tracker.apiKeys.first())
        tracker.logEvent("Отзыв", "Положительный")
        // reported by the main reporter, i.e. AppMetrica was activated with the key of resources
        assertNotNull(reports.await("CFG_API_KEY=${tracker.apiKeys.first()}", "event: Отзыв", "\"Отзыв\":\"Положительный\""))

        val manager = app.component.adsManagerProvider.get().manager as h_2
        assertEquals(app.packageName, manager.casId)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        // The cast fails the test if the default handler is not a SafeExceptionHandler.
        val handler = Thread.getDefaultUncaughtExceptionHandler() as SafeExceptionHandler
        assertSame(platformHandler, handler.delegate)
    }

    @Test
    fun withoutTheProviderOnCreateStopsAfterAnalytics() {
        Thread.setDefaultUncaughtExceptionHandler(platformHandler)
        App.initialized = false

        val app = RuntimeEnvironment.getApplication() as App

        assertTrue(runCatching { app.component.adsManagerProvider.get().manager }.isFailure)
        assertSame(platformHandler, Thread.getDefaultUncaughtExceptionHandler())
    }
}
