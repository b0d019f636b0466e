// Stand-in for Coil (image loading; Coil is not served), as app.dispatch4.SwitchLambda kinds 18/19 decode with it: a size dimension in whole pixels.
package pixels

object PixelConverter {
    @JvmStatic
    fun toPx(dimension: Int, scale: Any?): Int = dimension
}
