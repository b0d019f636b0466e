// Stand-in for DivKit (the div-view library the app bundles; not served): dp to pixels.
package dimens

import android.util.DisplayMetrics
import android.util.TypedValue

object DimensionUtils {
    @JvmStatic
    fun toPx(dp: Int, metrics: DisplayMetrics): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics).toInt()
}
