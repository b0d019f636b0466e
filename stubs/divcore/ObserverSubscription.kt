// Stand-in for DivKit (the div-view library the app bundles; not served): an observer registered with an error collector; close() unregisters it.
package divcore

import app.errors.ErrorCollector
import java.io.Closeable

class ObserverSubscription(val kind: Int, private val collector: ErrorCollector, private val observer: Any?) : Closeable {
    override fun close() {
        collector.listeners.remove(observer)
    }
}
