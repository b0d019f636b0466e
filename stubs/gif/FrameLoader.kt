// Stand-in for an image-loading library's GIF frame loader (library not served).
package gif

import java.nio.ByteBuffer

class FrameLoader(val gifDecoder: Decoder) {
    class Decoder(val rawData: ByteBuffer)
}
