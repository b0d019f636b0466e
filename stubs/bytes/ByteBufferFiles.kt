// Stand-in for an image-loading library's ByteBuffer file helper (library not served).
package bytes

import java.io.File
import java.nio.ByteBuffer

object ByteBufferFiles {
    @JvmStatic
    fun toFile(buffer: ByteBuffer, file: File) {
        file.outputStream().channel.use { it.write(buffer) }
    }
}
