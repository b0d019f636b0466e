// Stand-in for DivKit's text-range background drawer (packages renamed by R8); DivKit is not served.
package app.render

import android.graphics.Canvas
import android.util.DisplayMetrics
import app.expression.Resolver

class SpanBackgroundPainter(
    val metrics: DisplayMetrics,
    val border: Any?,
    val background: Any?,
    val canvas: Canvas,
    val resolver: Resolver,
) {
    val radii: Any? = null

    fun drawRect(radii: FloatArray?, left: Float, top: Float, right: Float, bottom: Float) {}
}
