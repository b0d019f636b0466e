package app.payment3

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * What the YooKassa purchase path keeps on the device: the paid flag per product (under the
 * product's name id) and the buyer's account under [userIdKey].
 */
class PurchasePreferences(val dataStore: DataStore<Preferences>) {
    val userIdKey = stringPreferencesKey("purchase_user_id")

    suspend fun <T> saveValue(key: Preferences.Key<T>, value: T) {
        dataStore.edit { it[key] = value }
    }
}
