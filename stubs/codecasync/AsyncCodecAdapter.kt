// Stand-in for ExoPlayer's asynchronous MediaCodec adapter (ExoPlayer is not served): a codec driven on its own callback and queueing threads.
package codecasync

import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.HandlerThread
import android.view.Surface

class AsyncCodecAdapter(val codec: MediaCodec, val callbackThread: HandlerThread, val queueingThread: HandlerThread) {
    fun release() {
        callbackThread.quit()
        queueingThread.quit()
        codec.release()
    }

    companion object {
        @JvmStatic
        fun configure(adapter: AsyncCodecAdapter, format: MediaFormat?, surface: Surface?, crypto: MediaCrypto?) {
            adapter.callbackThread.start()
            adapter.codec.configure(format, surface, crypto, 0)
            adapter.queueingThread.start()
            adapter.codec.start()
        }
    }
}
