// Stand-in for an image-loading library's resource encoder implemented by app.media.ViewUtilsApi19 (library not served).
package encoding

import java.io.File

interface ResourceWriter {
    fun encode(data: Any, file: File, options: EncodeOptions): Boolean
    fun getPriority(options: EncodeOptions): Int
}
