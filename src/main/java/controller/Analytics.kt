package controller

import android.content.Context

import analytics.AnalyticsTracker

import com.dorlavan.preference.api.PreferenceComponentProvider

import io.appmetrica.analytics.AppMetrica

/**
 * The app's analytics tracker, from the application's component.
 */
fun Context.getAnalytics(): AnalyticsTracker =
    (applicationContext as PreferenceComponentProvider).preferenceComponent().analyticsTrackerProvider.get()

/**
 * One event with its own parameters, sent to AppMetrica like the tracker's other events.
 */
fun AnalyticsTracker.reportEvent(name: String, attributes: Map<String, Any>) {
    AppMetrica.reportEvent(name, attributes)
}
