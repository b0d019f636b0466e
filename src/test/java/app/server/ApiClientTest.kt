/*
 * Checks how ApiClient loads the server config, using a throwaway HttpServer on the loopback
 * address. The tests point the KEY_CONFIG_URL setting at that server, call fetchConfig, and check
 * the parsed fields and the number of requests. A ServerConfigStorage on a test DataStore file
 * keeps what was read, and fetchConfig returns that once the server is stopped. With the server
 * stopped before any read, the fetch must end in an IOException.
 */
package app.server

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.preference.PreferenceManager
import com.dorlavan.remdoalarm.R
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app server's config is read from the URL of the "server_config_url" setting: here a small
 * server on this machine's loopback address, up for this test only.
 */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private val context = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Port 0 lets the system pick a free port, which is read back through server.address.port.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    /**
     * Counts the hits, proving the first fetch reached the server exactly once.
     */
    private val requests = AtomicInteger()

    @Before
    fun startServer() {
        // Answers with fixed JSON. The length is sent before the body, and closing the body ends
        // the exchange.
        server.createContext("/remdoalarm/config.json") { exchange ->
            requests.incrementAndGet()
            val body = """{"server_url":"http://localhost:1337/parse/","android_dev_url":"http://localhost:1338/parse/",
                "purchase":{"shop_id":"54401","client_key":"test_key"}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stop() {
        server.stop(0)
        scope.cancel()
    }

    /**
     * Each call builds a new client over a DataStore in the test scope. The scope is cancelled in
     * stop.
     */
    private fun client() = ApiClient(
        context,
        ServerConfigStorage(PreferenceDataStoreFactory.create(scope = scope) { context.preferencesDataStoreFile("server_config_test") })
    )

    @Test
    fun theConfigIsReadFromTheLocalSettingAndKeptForWhenTheServerIsDown() = runBlocking {
        val client = client()
        // by default the config lives on this machine
        assertTrue(client.configUrl(), client.configUrl().startsWith("http://localhost"))
        // Before the setting is written, the URL comes from the server_config_url string resource.
        assertEquals(context.getString(R.string.server_config_url), client.configUrl())

        val url = "http://127.0.0.1:${server.address.port}/remdoalarm/config.json"
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(ApiClient.KEY_CONFIG_URL, url).commit()
        val config = client.fetchConfig()
        assertEquals(1, requests.get())
        assertEquals("http://localhost:1337/parse/", config.baseUrl)
        // shop_id is checked through getToken rather than through the config object.
        assertEquals("54401", client.getToken().shopId)
        assertEquals("test_key", config.applicationKey)

        // without the server, the config read last stands in
        server.stop(0)
        // With the server down, the fetch returns the config stored by the previous read, equal to
        // it.
        assertEquals(config, client.fetchConfig())
    }

    @Test(expected = IOException::class)
    fun withoutServerOrStoredConfigTheReadFails() {
        // The port is kept before stopping, so the setting points at a closed port and the
        // connection fails.
        val port = server.address.port
        server.stop(0)
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(ApiClient.KEY_CONFIG_URL, "http://127.0.0.1:$port/remdoalarm/config.json").commit()
        runBlocking { client().fetchConfig() }
    }
}
