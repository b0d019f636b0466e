// Stand-in for DivKit (the div-view library the app bundles; not served): an image div with a scale.
package images

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import schema.ImageScale

open class ScalableImageView(context: Context) : AppCompatImageView(context) {
    fun setScale(scale: ImageScale) {
        scaleType = when (scale) {
            ImageScale.FILL -> ScaleType.CENTER_CROP
            ImageScale.NO_SCALE -> ScaleType.CENTER
            ImageScale.FIT -> ScaleType.FIT_CENTER
            ImageScale.STRETCH -> ScaleType.FIT_XY
        }
    }
}
