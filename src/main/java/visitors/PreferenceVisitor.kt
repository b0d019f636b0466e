package visitors

import androidx.preference.Preference
import app.settings.SettingsBaseFragment
import java.io.Serializable

/**
 * Visits the leaf preferences of a settings screen (kind 8): every change of a value is reported
 * through the fragment's reportPreferenceChange.
 */
class PreferenceVisitor(val fragment: SettingsBaseFragment, val kind: Int) : (Preference) -> Unit {
    override fun invoke(preference: Preference) {
        preference.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { changed, newValue ->
            fragment.reportPreferenceChange(changed, newValue as Serializable)
            true
        }
    }
}
