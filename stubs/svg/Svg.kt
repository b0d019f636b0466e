// Stand-in for AndroidSVG (not served), as Coil's SVG decoder uses it: the document root, a box, lengths, render settings and the renderer.
package svg

import android.graphics.Canvas

class SvgBox(val minX: Float, val minY: Float, val width: Float, val height: Float) {
    fun width(): Float = width

    fun height(): Float = height
}

class SvgLength(val value: Float, val percent: Boolean)

class SvgRoot {
    var viewBox: SvgBox? = null
    var width: SvgLength? = null
    var height: SvgLength? = null
}

object SvgParser {
    @JvmStatic
    fun parseLength(text: String): SvgLength =
        if (text.endsWith("%")) SvgLength(text.dropLast(1).toFloat(), true) else SvgLength(text.toFloat(), false)
}

class SvgRenderer(val canvas: Canvas, val dpi: Int) {
    var rendered = 0
        private set

    fun renderDocument(document: vector.SvgDocument, settings: render.RenderSettings) {
        rendered++
    }
}
