// Stand-in for AndroidSVG (not served), as Coil's SVG decoder uses it: a parsed document (its root and view box; the width/height attributes give its box).
package vector

import java.io.InputStream
import svg.SvgBox
import svg.SvgRoot

class SvgDocument(val root: Any?, private val viewBox: SvgBox?, private val box: SvgBox) {
    fun documentViewBox(): SvgBox? = viewBox

    fun documentBox(): SvgBox = box

    companion object {
        private fun attr(text: String, name: String): Float? =
            Regex("\\b$name=\"([0-9.]+)").find(text)?.groupValues?.get(1)?.toFloatOrNull()

        @JvmStatic
        fun fromStream(input: InputStream): SvgDocument {
            val text = input.bufferedReader().readText()
            val box = SvgBox(0f, 0f, attr(text, "width") ?: -1f, attr(text, "height") ?: -1f)
            return SvgDocument(if (text.contains("<svg")) SvgRoot() else null, null, box)
        }
    }
}
