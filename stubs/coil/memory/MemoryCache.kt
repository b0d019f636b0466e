// Stand-in for Coil's memory cache key (Coil is not served): a cache key with its extras.
package coil.memory

interface MemoryCache {
    data class Key(val key: String, val extras: Map<String, String> = emptyMap())
}
