package app.payment3

import analytics.AnalyticsTracker
import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.preference.PreferenceManager
import app.billing2.PurchaseStatus
import app.data.AppInfo
import app.payment4.PaymentRepository
import app.server.ApiClient
import app.server.ParseInitializer
import app.server.ServerConfigStorage
import app.server.Session
import backend.ParseBackend
import com.dorlavan.remdoalarm.idleUntil
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.kassa.payments.Checkout
import store.PlayStoreSettings

/**
 * The YooKassa purchase on the real Parse SDK, against the app's backend stand-in (stubs/backend)
 * on this machine; the screens the handler opens are answered here as the buyer would.
 */
@RunWith(RobolectricTestRunner::class)
class YooKassaPaymentHandlerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val backend = ParseBackend(0)
    private val preferences = PurchasePreferences(PreferenceDataStoreFactory.create(scope = scope) { context.preferencesDataStoreFile("purchases") })
    private val launched = mutableListOf<Pair<Int, Intent>>()
    private val registry = object : ActivityResultRegistry() {
        override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
            launched += requestCode to input as Intent
        }
    }

    @After
    fun stop() {
        backend.stop()
        scope.cancel()
    }

    private fun answer(resultCode: Int, data: Intent?) = registry.dispatchResult(launched.last().first, resultCode, data)

    private fun paid() = runBlocking { preferences.dataStore.data.first()[booleanPreferencesKey("no_ads")] }

    @Test
    fun aNewBuyerPaysAndOwnsTheProductOnceThePaymentIsConfirmedAndCaptured() {
        // Parse sends the app's version name; the manifest here has none, a device's package has one
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).versionName = "1.0"
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(ApiClient.KEY_CONFIG_URL, backend.configUrl()).commit()
        val appId = backend.insert("App", mapOf("name" to context.packageName))
        backend.insert("InAppProduct", mapOf("app_id" to appId, "name_id" to "no_ads", "name" to "Без рекламы", "price" to "99.0"))
        val apiClient = ApiClient(context, ServerConfigStorage(PreferenceDataStoreFactory.create(scope = scope) { context.preferencesDataStoreFile("config") }))
        val gateway = PaymentRepository(
            AnalyticsTracker(context, arrayOf("key")), AppInfo(context), Gson(),
            Session(ParseInitializer(context, apiClient), "remdoalarm")
        )
        val handler = YooKassaPaymentHandler(preferences, apiClient, PlayStoreSettings(context), gateway)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).create()
        handler.attachRegistry(activity.get().lifecycle, registry)
        activity.start().resume()
        assertTrue(idleUntil { handler.products != null })

        // the account picker opens; the buyer picks an account; the checkout opens
        handler.startPurchase(activity.get(), "no_ads")
        answer(Activity.RESULT_OK, Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "buyer@example.com"))
        assertTrue(idleUntil { launched.size == 2 })
        assertEquals(Checkout.ACTION_TOKENIZE, launched.last().second.action)

        // the card is tokenized: the payment is made and its confirmation page opens
        answer(Activity.RESULT_OK, Intent().putExtra(Checkout.EXTRA_PAYMENT_TOKEN, "token-1"))
        assertTrue(idleUntil { launched.size == 3 })
        val purchase = backend.rows("Purchase").last()
        assertEquals(purchase["confirmation_url"], launched.last().second.dataString)

        // back from the page without confirming: the page opens again and nothing is paid
        answer(Activity.RESULT_CANCELED, null)
        assertTrue(idleUntil { launched.size == 4 })
        assertEquals(false, paid())

        // the buyer confirms the payment: it is captured and the product is owned
        backend.markPaid(purchase["payment_id"] as String)
        answer(Activity.RESULT_OK, null)
        assertTrue(idleUntil { paid() == true })
        assertEquals("succeeded", backend.rows("Purchase").last()["status"])

        // the app starts again: the stored buyer's purchase is read, and the product stays owned
        val again = YooKassaPaymentHandler(preferences, apiClient, PlayStoreSettings(context), gateway)
        val restarted = Robolectric.buildActivity(ComponentActivity::class.java).create()
        again.attachRegistry(restarted.get().lifecycle, registry)
        restarted.start().resume()
        assertTrue(idleUntil { again.statesByName["no_ads"]?.status == PurchaseStatus.PURCHASED_AND_ACKNOWLEDGED })
        assertEquals(true, paid())
    }
}
