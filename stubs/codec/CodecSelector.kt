// Stand-in for ExoPlayer (media3) codec selection (packages renamed codec / media); ExoPlayer is not on the class path: MediaCodecUtil (the alternative mime type of a format, e.g. Dolby Vision's fallback).
package codec

import media.MediaFormatInfo

object CodecSelector {
    @JvmStatic
    fun alternativeMimeType(format: MediaFormatInfo): String? = null
}
