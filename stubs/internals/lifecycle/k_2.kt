// Stand-in for androidx.lifecycle's DispatchQueue that R8 merged into app.dispatch.DispatchRunnable
// (e = queue, a = drain it); the real class is internal to androidx, so this lives outside the
// androidx packages.
package internals.lifecycle

import java.util.ArrayDeque

class k_2 {
    @JvmField val e: ArrayDeque<Runnable> = ArrayDeque()

    fun a() {}
}
