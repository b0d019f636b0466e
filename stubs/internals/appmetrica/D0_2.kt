// Stand-in for an obfuscated internal of AppMetrica (io.appmetrica.analytics.impl, served, but this piece has no public API) that ContentDispatchTask runs: the plugin error reporter (a = report a plugin error); it lives outside the AppMetrica packages.
package internals.appmetrica

import io.appmetrica.analytics.plugins.PluginErrorDetails

class D0_2 {
    var last: Any? = null

    companion object {
        @JvmStatic
        fun a(target: D0_2, details: PluginErrorDetails) {
            target.last = details
        }
    }
}
