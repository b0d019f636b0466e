// Stand-in for androidx.datastore 1.1's DataStoreImpl private state (in-memory cache, storage connection) and its Final state, which R8 merged into app.callbacks.CallbackDispatcher case 23; the served datastore-core 1.0.0 has no such class, so this keeps the renamed name the code imports.
package datastore

import java.io.Closeable

class Final(val finalException: Throwable)

class DataStoreImpl(connection: () -> Closeable) {
    class InMemoryCache {
        var current: Any? = null
            private set

        /** A final state replaces any earlier one only once. */
        fun tryUpdate(state: Any?): Any? {
            if (current !is Final) current = state
            return current
        }
    }

    val inMemoryCache = InMemoryCache()
    val storageConnectionDelegate: Lazy<Closeable> = lazy(connection)
}
