// Stand-in for Coil's strong memory cache pieces (Coil is not served): the cache contract, its size-bounded LRU and its entries.
package bitmapcache

import android.graphics.Bitmap
import coil.memory.MemoryCache

interface StrongBitmapCache {
    fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<*, *>?)

    fun get(key: MemoryCache.Key): CacheValue?

    fun trimMemory(level: Int)
}

/** A bitmap returned from the cache with its extras. */
class CacheValue(val bitmap: Bitmap, val extras: Map<*, *>?)

/** A cached bitmap with its extras and byte size. */
class CachedBitmap(val bitmap: Bitmap, val extras: Map<*, *>?, val size: Int)

/** Least-recently-used bitmaps past maxSize bytes are dropped. */
class BoundedBitmapCache(private val maxSize: Int, val owner: Any?) {
    private val entries = LinkedHashMap<MemoryCache.Key, CachedBitmap>(16, 0.75f, true)
    private var size = 0

    fun maxSize(): Int = maxSize

    fun size(): Int = size

    fun get(key: MemoryCache.Key): Any? = entries[key]

    fun put(key: MemoryCache.Key, value: CachedBitmap) {
        entries.put(key, value)?.let { size -= it.size }
        size += value.size
        trimToSize(maxSize)
    }

    fun remove(key: MemoryCache.Key) {
        entries.remove(key)?.let { size -= it.size }
    }

    fun evictAll() = trimToSize(-1)

    fun trimToSize(target: Int) {
        val it = entries.values.iterator()
        while (size > target && it.hasNext()) {
            size -= it.next().size
            it.remove()
        }
    }
}
