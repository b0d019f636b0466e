// Stand-in for Firebase Crashlytics (renamed packages app.settings / app.settingsmodel / app.storage ...; not served): the settings JSON parser (expires_at read as a Long).
package app.parsing

import org.json.JSONObject

class SettingsParser {
    class Settings(val json: JSONObject, val expiresAt: Long)

    fun parse(json: JSONObject): Settings = Settings(json, json.optLong("expires_at"))
}
