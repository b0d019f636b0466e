// Stand-in for androidx.lifecycle's ProcessLifecycleOwner state that R8 merged into
// app.runner.TaskRunner (c resumed count, b started count, d pause sent, e stop sent, g registry);
// those members are private to androidx, so this lives outside the androidx packages.
package internals.lifecycle

import androidx.lifecycle.LifecycleRegistry

class Z_2(@JvmField val g: LifecycleRegistry) {
    @JvmField var c: Int = 0
    @JvmField var b: Int = 0
    @JvmField var d: Boolean = true
    @JvmField var e: Boolean = true
}
