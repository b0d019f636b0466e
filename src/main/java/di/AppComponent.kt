package di

import javax.inject.Provider

import ads.AdsManager
import analytics.AnalyticsTracker

import com.dorlavan.remdoalarm.App
import com.dorlavan.remdoalarm.R

/**
 * The app-wide objects, one of each per App, each built on first get().
 */
class AppComponent(val app: App) {
    private val analyticsTracker by lazy {
        AnalyticsTracker(app, arrayOf(app.getString(R.string.appmetrica_api_key)))
    }
    private val adsManager by lazy { AdsManager(app) }

    val analyticsTrackerProvider: Provider<AnalyticsTracker> = Provider { analyticsTracker }
    val adsManagerProvider: Provider<AdsManager> = Provider { adsManager }
}
