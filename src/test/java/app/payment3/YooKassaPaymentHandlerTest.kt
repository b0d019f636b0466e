package app.payment3

import analytics.AnalyticsTracker
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.preference.PreferenceManager
import app.core.BaseError
import app.data.AppInfo
import app.payment4.PaymentRepository
import app.server.ApiClient
import app.server.ParseInitializer
import app.server.ServerConfigStorage
import app.server.Session
import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import store.PlayStoreSettings

/**
 * The YooKassa purchase controller on the real Parse SDK, against a small Parse server on this
 * machine's loopback address (classes App, InAppProduct and Purchase kept in memory), which also
 * serves the app server's config.
 */
@RunWith(RobolectricTestRunner::class)
class YooKassaPaymentHandlerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val classes = mutableMapOf<String, MutableList<Map<String, Any>>>()
    private var failing: String? = null

    @After
    fun stop() {
        server.stop(0)
        scope.cancel()
    }

    private fun send(exchange: HttpExchange, code: Int, json: String) {
        val body = json.toByteArray()
        exchange.sendResponseHeaders(code, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    /** GET parse/remdoalarm/classes/<name>?where={...}: the rows equal to every field of where. */
    private fun query(exchange: HttpExchange) {
        val name = exchange.requestURI.path.substringAfterLast('/')
        if (name == failing) return send(exchange, 400, """{"code":101,"error":"Object not found."}""")
        val params = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val where = params["where"]?.let { Gson().fromJson(it, Map::class.java) } ?: emptyMap<String, Any>()
        val rows = classes[name].orEmpty().filter { row -> where.all { (k, v) -> row[k] == v } }
        send(exchange, 200, Gson().toJson(mapOf("results" to rows)))
    }

    private fun startServer() {
        // Parse sends the app's version name; the manifest here has none, a device's package has one
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).versionName = "1.0"
        server.createContext("/config.json") {
            send(it, 200, """{"server_url":"http://127.0.0.1:${server.address.port}/parse/","android_dev_url":"",
                "purchase":{"shop_id":"54401","client_key":"test_key"}}""")
        }
        server.createContext("/parse/remdoalarm/classes/") { query(it) }
        server.start()
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(ApiClient.KEY_CONFIG_URL, "http://127.0.0.1:${server.address.port}/config.json").commit()
        classes["App"] = mutableListOf(mapOf("objectId" to "a1", "name" to context.packageName))
        classes["InAppProduct"] = mutableListOf(
            mapOf("objectId" to "p1", "app_id" to "a1", "name_id" to "no_ads", "name" to "No ads", "price" to "99.0")
        )
        classes["Purchase"] = mutableListOf()
    }

    @Test
    fun productsLoadNotBoughtThenPaidOnTheServerAndAServerErrorReachesTheErrorStream() = runBlocking {
        startServer()
        val apiClient = ApiClient(
            context,
            ServerConfigStorage(PreferenceDataStoreFactory.create(scope = scope) { context.preferencesDataStoreFile("config") })
        )
        val preferences = PurchasePreferences(PreferenceDataStoreFactory.create(scope = scope) { context.preferencesDataStoreFile("purchases") })
        val gateway = PaymentRepository(
            AnalyticsTracker(context, arrayOf("key")), AppInfo(context), Gson(),
            Session(ParseInitializer(context, apiClient), "remdoalarm")
        )
        val handler = YooKassaPaymentHandler(preferences, apiClient, PlayStoreSettings(context), gateway)

        // the products load; with no purchase on the server the product is not bought
        val notBought = async(start = CoroutineStart.UNDISPATCHED) { handler.observePurchase("no_ads").first() }
        handler.emitResult()
        assertEquals(false, withTimeout(10_000) { notBought.await() })
        assertEquals(false, preferences.dataStore.data.first()[booleanPreferencesKey("no_ads")])

        // the purchase is paid and captured on the server
        classes["Purchase"]!!.add(
            mapOf("objectId" to "u1", "product_id" to "p1", "user_id" to "", "status" to "succeeded", "payment_id" to "pay-1")
        )
        val bought = async(start = CoroutineStart.UNDISPATCHED) { handler.observePurchase("no_ads").first() }
        handler.emitResult()
        assertEquals(true, withTimeout(10_000) { bought.await() })
        assertEquals(true, preferences.dataStore.data.first()[booleanPreferencesKey("no_ads")])

        // the server fails the product query: the error comes out of the error stream
        failing = "InAppProduct"
        val error = async(start = CoroutineStart.UNDISPATCHED) { handler.errorFlow.first() }
        handler.emitResult()
        val cause = withTimeout(10_000) { error.await() }.cause
        assertTrue(cause.toString(), cause is com.parse.ParseException)
        assertEquals(101, (cause as com.parse.ParseException).code)
    }
}
