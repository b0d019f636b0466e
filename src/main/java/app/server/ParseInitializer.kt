/*
 * Initializes the Parse SDK for one application id at a time. Each call fetches the server config
 * from the API client and points Parse at the base URL plus the id. Before switching to a new id
 * it tears down any earlier initialization.
 */
package app.server

import android.content.Context
import com.parse.Parse

class ParseInitializer(
    val context: Context,
    val serverClient: ApiClient,
) {
    var appId: String? = null

    suspend fun initialize(appId: String) {
        if (appId == this.appId) return
        // Parse.destroy() is package-private in Parse 1.17.3, hence the reflective call.
        if (this.appId != null) Parse::class.java.getDeclaredMethod("destroy").apply { isAccessible = true }.invoke(null)
        // The id is cleared before the config fetch. If fetchConfig or Parse.initialize throws, a
        // later call with the same id retries instead of returning early, and it does not destroy
        // again.
        this.appId = null

        val builder = Parse.Configuration.Builder(context).applicationId(appId)
        val server = serverClient.fetchConfig()
        Parse.initialize(
            builder
                .server(server.baseUrl + appId)
                .maxRetries(1)
                .build(),
        )

        this.appId = appId
    }
}
