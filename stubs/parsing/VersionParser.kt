// Stand-in for the Digital Turbine Ignite SDK (packages renamed by R8): parses the service version JSON.
package parsing

import org.json.JSONObject
import results.ResolveResult

object VersionParser {
    @JvmStatic
    fun parse(json: JSONObject): ResolveResult = ResolveResult(true, json.optString("version"))
}
