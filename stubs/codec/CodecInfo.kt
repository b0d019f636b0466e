// Stand-in for ExoPlayer (media3) codec selection (packages renamed codec / media); ExoPlayer is not on the class path: MediaCodecInfo (mime type, format support).
package codec

import media.MediaFormatInfo

class CodecInfo(val mimeType: String) {
    fun isFormatSupported(format: MediaFormatInfo, checkPerformance: Boolean): Boolean = false
}
