// Stand-in for Coil (image loading; Coil is not served), as app.dispatch4.SwitchLambda kinds 18/19 decode with it: a size dimension in pixels as a float.
package dimensions

object DimensionConverter {
    @JvmStatic
    fun toPx(dimension: Int, scale: Any?): Float = dimension.toFloat()
}
