// Stand-in for the DI container the card-payment SDK bundles (Dagger-like, renamed by R8; not on the class path): collects the providers of a map binding (key class to provider), in the order they are put.
package inject

class MapBuilder {
    @JvmField
    val map: MutableMap<Class<*>, javax.inject.Provider<*>> = LinkedHashMap()

    fun put(key: Class<*>, value: javax.inject.Provider<*>): MapBuilder {
        map[key] = value
        return this
    }
}
