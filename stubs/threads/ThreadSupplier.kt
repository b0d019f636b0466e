// Stand-in for ExoPlayer's codec thread supplier (ExoPlayer is not served): a new HandlerThread named by track type and role.
package threads

import android.os.HandlerThread

class ThreadSupplier(val trackType: Int, val role: Int) {
    fun get(): HandlerThread = HandlerThread("ExoPlayer:MediaCodec" + (if (role == 1) "AsyncAdapter:" else "QueueingThread:") + trackType)
}
