// Stand-in for the settings reader app.server.PaymentFlowCollector's last mode emits (its origin is not in the tree): the stored settings string and its key.
package app.settings

import androidx.datastore.preferences.core.stringPreferencesKey

data class SettingsState(val value: String?)

object SettingsKeys {
    @JvmField val stringKey = stringPreferencesKey("settings_state")
}
