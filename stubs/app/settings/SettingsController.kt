// Stand-in for Firebase Crashlytics (renamed packages app.settings / app.settingsmodel / app.storage ...; not served): the settings controller (parser, cache file, install info, context, current settings, waiting task source).
package app.settings

import org.json.JSONObject

class SettingsController(
    val parser: Any?,
    val cache: Any?,
    val installInfo: Any?,
    val context: Any?,
    val settingsRef: Any?,
    val taskSourceRef: Any?,
) {
    companion object {
        @JvmStatic
        fun logSettings(message: String, json: JSONObject) {
            android.util.Log.d("FirebaseCrashlytics", message + json)
        }
    }
}
