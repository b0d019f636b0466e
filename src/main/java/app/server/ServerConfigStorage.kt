package app.server

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.config.TokenResult
import com.google.gson.Gson
import kotlinx.coroutines.flow.first

/**
 * The last server config fetched, as JSON under [key] in [dataStore].
 */
class ServerConfigStorage(private val dataStore: DataStore<Preferences>) {
    val key = stringPreferencesKey("server_config")

    /** null until a config has been saved. */
    suspend fun read(): TokenResult? =
        dataStore.data.first()[key]?.let { Gson().fromJson(it, TokenResult::class.java) }

    suspend fun save(config: TokenResult) {
        dataStore.edit { it[key] = Gson().toJson(config) }
    }
}
