// Stand-in for AndroidSVG (not served), as Coil's SVG decoder uses it: render options (flags and the view port).
package render

import svg.SvgBox

class RenderSettings(val flags: Int) {
    var viewPort: SvgBox? = null
}
