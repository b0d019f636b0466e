// Stand-in for the image loader the card-payment SDK bundles (Coil-like, obfuscated i1.k_2, not served): the loader; b = run a
// request now: image bytes (a ByteBuffer) are decoded and shown in the request's image-view target.
package i1

import android.graphics.BitmapFactory
import java.nio.ByteBuffer

class k_2 : f_2 {
    fun b(request: r1.g_2.Request) {
        val target = request.target as? t1.a_2 ?: return
        val data = request.data as? ByteBuffer ?: return
        val bytes = ByteArray(data.remaining())
        data.duplicate().get(bytes)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { target.view.setImageBitmap(it) }
    }
}
