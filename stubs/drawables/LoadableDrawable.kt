// Stand-in for DivKit (the div-view library the app bundles; not served): a drawable that shows an image once it is loaded (the bitmap, else the picture).
package drawables

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Picture
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class LoadableDrawable : Drawable() {
    var bitmap: Bitmap? = null
    var picture: Picture? = null
    var loaded = false
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)

    override fun draw(canvas: Canvas) {
        if (!loaded) return
        bitmap?.let { canvas.drawBitmap(it, null, bounds, paint) } ?: picture?.let { canvas.drawPicture(it, bounds) }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
