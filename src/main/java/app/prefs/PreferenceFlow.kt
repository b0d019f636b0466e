package app.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.payment3.PurchasePreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * One stored value of [data], per [mode]: 2 = the Boolean named [key] (false while unset),
 * 3 = the buyer's account kept by [key] (a PurchasePreferences), null while unset.
 */
class PreferenceFlow(
    private val data: Flow<Preferences>,
    private val key: Any,
    private val mode: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        data.map { preferences ->
            when (mode) {
                2 -> preferences[booleanPreferencesKey(key as String)] ?: false
                else -> preferences[(key as PurchasePreferences).userIdKey]
            }
        }.collect(collector)
    }
}
