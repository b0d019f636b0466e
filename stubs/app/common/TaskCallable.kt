// Stand-in for Firebase Crashlytics (renamed packages app.settings / app.settingsmodel / app.storage ...; not served): a task run on the worker pool (kind 1: fetch the settings JSON; here there is no settings server, so it gives null).
package app.common

import org.json.JSONObject
import java.util.concurrent.Callable

class TaskCallable(val owner: Any?, val kind: Int) : Callable<JSONObject?> {
    override fun call(): JSONObject? = null
}
