// Stand-in for androidx.work's ConstraintTrackingWorker state that R8 merged into
// app.dispatch2.ActionRunnable (c lock, d constraints unmet, e result future); those members are
// private in androidx.work, so this lives outside the androidx packages.
package internals.work

import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture

class ConstraintTrackingWorker(@JvmField val e: SettableFuture<ListenableWorker.Result>) {
    @JvmField val c = Any()
    @JvmField @Volatile var d: Boolean = false
}
