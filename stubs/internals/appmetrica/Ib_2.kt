// Stand-in for an obfuscated internal of AppMetrica (io.appmetrica.analytics.impl, no public API): a state holder ContentDispatchTask kind 24 updates (a = take the state); it lives outside the AppMetrica packages.
package internals.appmetrica

class Ib_2 {
    var state: S_2? = null

    companion object {
        @JvmStatic
        fun a(target: Ib_2, state: S_2) {
            target.state = state
        }
    }
}
