package di

import javax.inject.Provider

import androidx.lifecycle.ViewModel

import ads.AdsManager
import analytics.AnalyticsTracker

import com.dorlavan.remdoalarm.App
import com.dorlavan.remdoalarm.R
import com.dorlavan.remdoalarm.fragments.HomeFragment

import app.payment2.MapViewModelFactory
import app.permission.ContextHolder
import app.permission.PermissionManager
import homemenu.HomeMenuViewModelFactory
import permission.ui.PermissionViewModel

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

    /** The home screen's factories: the permission view model of the graph and the menu's. */
    fun inject(fragment: HomeFragment) {
        val viewModels = mutableMapOf<Class<out ViewModel>, Provider<ViewModel>>(
            PermissionViewModel::class.java to Provider { PermissionViewModel(PermissionManager(ContextHolder(app))) }
        )
        fragment.viewModelFactory = MapViewModelFactory(viewModels)
        fragment.menuViewModelFactory = HomeMenuViewModelFactory(app)
    }
}
