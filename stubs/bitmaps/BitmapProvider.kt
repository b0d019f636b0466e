// Stand-in for an image-loading library's bitmap pool implemented by app.media.ViewUtilsApi19 (library not served).
package bitmaps

import android.graphics.Bitmap

interface BitmapProvider {
    fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap
    fun createDirtyBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap
    fun releaseBitmap(bitmap: Bitmap)
}
