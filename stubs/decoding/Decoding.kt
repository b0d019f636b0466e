// Stand-in for Coil (image loading; Coil is not served), as app.dispatch4.SwitchLambda kinds 18/19 decode with it: the decoders (bitmap, SVG), their image source and request options, the decode result, EXIF data and helpers.
package decoding

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.Drawable
import okio.BufferedSource
import sizing.ImageSize

interface ImageSource {
    fun openSource(): BufferedSource

    fun metadata(): Any?
}

class ResourceMetadata(val density: Int)

enum class Scale { FILL, FIT }

class Parameters(val map: Map<String, Any?> = emptyMap())

class RequestOptions(
    val context: Context,
    val config: Bitmap.Config? = Bitmap.Config.ARGB_8888,
    val size: ImageSize = ImageSize.ORIGINAL,
    val scale: Scale = Scale.FIT,
    val allowInexactSize: Boolean = false,
    val allowRgb565: Boolean = false,
    val premultipliedAlpha: Boolean = true,
    val parameters: Parameters = Parameters(),
)

class BitmapImageDecoder(val source: ImageSource, val options: RequestOptions)

class SvgImageDecoder(val source: ImageSource, val options: RequestOptions)

class DecodeResult(val drawable: Drawable, val isSampled: Boolean)

class ExifData(val isFlipped: Boolean, val rotationDegrees: Int) {
    companion object {
        @JvmField val NONE = ExifData(false, 0)
    }
}

object ExifUtils {
    @JvmField val SUPPORTED_MIME_TYPES = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}

object DrawingUtils {
    @JvmField val PAINT = Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG)
}
