// Stand-in for ExoPlayer's MediaCodec adapter factory and its configuration (ExoPlayer is not served).
package codecs

import android.media.MediaCodecInfo
import android.media.MediaCrypto
import android.media.MediaFormat
import android.view.Surface
import codecasync.AsyncCodecAdapter

class CodecConfig(val codecInfo: MediaCodecInfo, val format: MediaFormat?, val surface: Surface?, val crypto: MediaCrypto?)

interface CodecAdapterFactory {
    fun createAdapter(config: CodecConfig): AsyncCodecAdapter
}
