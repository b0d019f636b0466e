package di

import javax.inject.Provider

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

import ads.AdsManager
import analytics.AnalyticsTracker

import com.dorlavan.remdoalarm.App
import com.dorlavan.remdoalarm.R
import com.dorlavan.remdoalarm.fragments.HomeFragment

import app.billing.BillingLifecycle
import app.payment2.MapViewModelFactory
import app.permission.ContextHolder
import app.permission.PermissionManager
import app.purchase.PurchaseController
import homemenu.HomeMenuViewModelFactory
import messages.UiMessage
import permission.ui.PermissionViewModel

/**
 * The app-wide objects, one of each per App, each built on first get().
 */
class AppComponent(val app: App) {
    private val analyticsTracker by lazy {
        AnalyticsTracker(app, arrayOf(app.getString(R.string.appmetrica_api_key)))
    }
    private val adsManager by lazy { AdsManager(app) }
    private val purchaseController by lazy {
        BillingLifecycle(app, listOf(app.getString(R.string.no_ads_product_id)))
    }

    val analyticsTrackerProvider: Provider<AnalyticsTracker> = Provider { analyticsTracker }
    val adsManagerProvider: Provider<AdsManager> = Provider { adsManager }
    val purchaseControllerProvider: Provider<PurchaseController> = Provider { purchaseController }

    /** The home screen's factories: the permission view model of the graph and the menu's. */
    fun inject(fragment: HomeFragment) {
        val viewModels = mutableMapOf<Class<out ViewModel>, Provider<ViewModel>>(
            PermissionViewModel::class.java to Provider { PermissionViewModel(PermissionManager(ContextHolder(app))) }
        )
        fragment.viewModelFactory = MapViewModelFactory(viewModels)
        // The menu's state is whether the no-ads product is bought; its events, the purchase messages.
        val controller = purchaseControllerProvider.get()
        val messages: Flow<UiMessage> = controller.messageStream()
        fragment.menuViewModelFactory = HomeMenuViewModelFactory(
            app,
            controller.productState(app.getString(R.string.no_ads_product_id)).filterNotNull().asLiveData(),
            messages.asLiveData()
        )
    }
}
