/*
 * Decodes a base64 string into bytes and hands them, together with a target wrapping the image
 * view, to the image loader as one request.
 */
package app.payment2

import android.app.Application
import androidx.appcompat.widget.AppCompatImageView
import okio.ByteString.Companion.decodeBase64

class ImageViewLoader(
    val context: Application,
    val imageLoader: i1.f_2
) {
    fun loadBase64Image(base64: String?, imageView: AppCompatImageView) {
        // A null or invalid base64 string gives a null buffer, which is still set as the request
        // data.
        val buffer = base64
            ?.decodeBase64()
            ?.asByteBuffer()
        val builder = r1.g_2(context)
        builder.c = buffer
        builder.d = t1.a_2(imageView)
        builder.l = null
        builder.m = null
        builder.o = 0
        builder.n = 4
        val request = builder.a()
        (imageLoader as i1.k_2).b(request)
    }
}
