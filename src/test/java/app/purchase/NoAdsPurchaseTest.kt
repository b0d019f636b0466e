package app.purchase

import com.dorlavan.remdoalarm.idleMain
import com.dorlavan.remdoalarm.idleUntil
import com.dorlavan.remdoalarm.startApp
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.billing.BillingLifecycle
import app.reminder.callbacks.DatabaseHelper
import bannerview.BannerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.dorlavan.remdoalarm.MainActivity
import com.dorlavan.remdoalarm.R
import com.dorlavan.remdoalarm.fragments.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The no-ads product through the app's own purchase controller (BillingLifecycle on the real Play
 * Billing library): no Play store under Robolectric, so the product reads not bought and the home
 * screen shows the banner; a purchase reported by the billing client hides it.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class NoAdsPurchaseTest {

    @After
    fun closeDb() = DatabaseHelper.closeSingleton()

    private fun home(activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()): HomeFragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        idleMain()
        return host.childFragmentManager.fragments.last() as HomeFragment
    }

    @Test
    fun theBannerShowsWhileNotBoughtAndHidesOnceBought() {
        val app = startApp()
        val adLayout = home().binding.adLayout
        idleUntil { adLayout.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, adLayout.visibility)
        val banner = adLayout.getChildAt(0) as BannerView
        assertEquals("Ad", (banner.getChildAt(0) as TextView).text.toString())

        // the billing client reports the acknowledged purchase of the product
        val productId = app.getString(R.string.no_ads_product_id)
        val purchase = Purchase(
            """{"productId":"$productId","purchaseToken":"token-1","purchaseState":0,"acknowledged":true}""",
            "signature"
        )
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        (app.component.purchaseControllerProvider.get() as BillingLifecycle).onPurchasesUpdated(ok, listOf(purchase))
        idleUntil { adLayout.visibility == View.GONE }
        assertEquals(View.GONE, adLayout.visibility)
        assertFalse(adLayout.banner!!.enabled)
    }

    @Test
    fun aBillingErrorReachesTheHomeScreenAsASnackbar() {
        val app = startApp()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val adLayout = home(activity).binding.adLayout
        idleUntil { adLayout.visibility == View.VISIBLE }

        // without a store the client's setup failed; a purchase attempt reports that failure
        app.component.purchaseControllerProvider.get().launchPurchaseFlow(activity, app.getString(R.string.no_ads_product_id))
        val text = { activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) }
        idleUntil { text() != null }
        assertEquals(app.getString(R.string.message_error), text()!!.text.toString())
    }
}
