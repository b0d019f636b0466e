// Stand-in for the DI container the card-payment SDK bundles (Dagger-like, renamed by R8; not on the class path): a map binding: get returns a read-only copy of the map it was built from.
package inject

import java.util.Collections

class MapSupplier(map: Map<Class<*>, javax.inject.Provider<*>>) : Supplier {
    private val map: Map<Class<*>, javax.inject.Provider<*>> = Collections.unmodifiableMap(LinkedHashMap(map))

    override fun get(): Any? = map
}
