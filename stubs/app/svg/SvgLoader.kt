// Stand-in for DivKit (renamed packages app.variables / app.varcontrol / app.images ...; not served): its SVG loader.
package app.svg

import app.images.ImageCallback
import app.images.LoadReference

class SvgLoader {
    fun load(imageUrl: String, callback: ImageCallback): LoadReference = LoadReference()
}
