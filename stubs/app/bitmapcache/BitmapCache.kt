// Stand-in for Coil's weak/strong bitmap cache contract (Coil is not served), as app.core.DelegateHolder implements it.
package app.bitmapcache

import android.graphics.Bitmap
import coil.memory.MemoryCache

interface BitmapCache {
    fun cacheBitmap(key: MemoryCache.Key, bitmap: Bitmap, map: Map<*, *>)

    fun getFromMemory(key: MemoryCache.Key): CachedBitmap?
}

/** A cached bitmap with its extras. */
class CachedBitmap(val bitmap: Bitmap, val extras: Map<*, *>)
