// Stand-in for an obfuscated internal of AppMetrica (io.appmetrica.analytics.impl, served, but this piece has no public API) that ContentDispatchTask runs: a context-bound initializer (a = run with the context); it lives outside the AppMetrica packages.
package internals.appmetrica

import android.content.Context

class w0_2 {
    var last: Any? = null

    companion object {
        @JvmStatic
        fun a(target: w0_2, context: Context) {
            target.last = context
        }
    }
}
