// Stand-in for an R8-renamed Coil strong memory cache (Coil is not served; R8 placed it under com.group_ib.sdk): d = put a bitmap with its size.
package com.group_ib.sdk

import android.graphics.Bitmap
import coil.memory.MemoryCache

class w0_2 {
    val entries = LinkedHashMap<MemoryCache.Key, Pair<Bitmap, Int>>()

    fun d(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<*, *>?, size: Int) {
        entries[key] = bitmap to size
    }
}
