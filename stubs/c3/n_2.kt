// Stand-in for DivKit (com.yandex.div, packages renamed by R8; DivKit is not served): its view helpers: dp (E) and sp (v0) to px, font weight number (c0), a dimension in px (F0), and error logging (O0).
package c3

import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import V9.h_2
import ga.E6
import ga.h3_2
import ga.x2_2

object n_2 {
    @JvmStatic
    fun E(value: Long, metrics: DisplayMetrics): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), metrics).toInt()

    @JvmStatic
    fun v0(value: Long, metrics: DisplayMetrics): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.toFloat(), metrics).toInt()

    @JvmStatic
    fun c0(weight: h3_2, numeric: Long?): Int = numeric?.toInt() ?: when (weight) {
        h3_2.LIGHT -> 300
        h3_2.REGULAR -> 400
        h3_2.MEDIUM -> 500
        h3_2.BOLD -> 700
    }

    @JvmStatic
    fun F0(dimension: x2_2, metrics: DisplayMetrics, resolver: h_2): Float {
        val value = dimension.value.a(resolver)
        return when (dimension.unit) {
            E6.DP -> E(value, metrics).toFloat()
            E6.SP -> v0(value, metrics).toFloat()
            E6.PX -> value.toFloat()
        }
    }

    @JvmStatic
    fun O0(error: Throwable, message: String, cause: Throwable) {
        Log.e("Div", message + error.message, cause)
    }
}
