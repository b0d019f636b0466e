package app.server

import android.content.Context
import androidx.preference.PreferenceManager
import app.config.TokenResult
import com.dorlavan.remdoalarm.R
import com.dorlavan.server.model.GoogleDriveDTO
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The app server's config (Parse server URL, YooKassa shop keys), read as JSON (GoogleDriveDTO)
 * from the URL in the "server_config_url" setting, by default R.string.server_config_url. The
 * last config read is kept in [storage] and used while the URL cannot be read.
 */
class ApiClient(
    private val context: Context,
    private val storage: ServerConfigStorage,
    private val httpClient: OkHttpClient = OkHttpClient(),
) {
    /** Where the config is read from. */
    fun configUrl(): String =
        PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_CONFIG_URL, null)
            ?: context.getString(R.string.server_config_url)

    /** The config for a payment: the shop keys and the server's URL. */
    suspend fun getToken(): TokenResult = fetchConfig()

    suspend fun fetchConfig(): TokenResult = withContext(Dispatchers.IO) {
        try {
            TokenResult(download()).also { storage.save(it) }
        } catch (e: IOException) {
            // Without the server, the last config read stands in; with none, the error goes on.
            storage.read() ?: throw e
        }
    }

    private fun download(): GoogleDriveDTO {
        val request = Request.Builder().url(configUrl()).build()
        httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Config: HTTP " + response.code)
            return Gson().fromJson(response.body!!.string(), GoogleDriveDTO::class.java)
        }
    }

    companion object {
        const val KEY_CONFIG_URL = "server_config_url"
    }
}
