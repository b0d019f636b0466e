// Stand-in for an image-loading library's disk cache implemented by app.media.ViewUtilsApi19 (library not served).
package diskcache

import encoding.CacheKey
import java.io.File
import writers.CacheWriter

interface FileCache {
    fun getCacheFile(source: CacheKey): File?
    fun onDone(data: CacheKey, target: CacheWriter)
}
