// Stand-in for DivKit (renamed packages app.variables / app.varcontrol / app.images ...; not served): the loader that sends .svg urls to the SVG loader and the rest to the delegate.
package app.loaders

import app.images.ImageCallback
import app.images.ImageLoader
import app.images.LoadReference
import app.svg.SvgLoader

class SvgAwareImageLoader {
    var delegate: ImageLoader? = null
    var svgLoader: SvgLoader? = null

    fun loadImage(imageUrl: String, callback: ImageCallback): LoadReference =
        svgLoader?.takeIf { imageUrl.endsWith(".svg") }?.load(imageUrl, callback) ?: delegate!!.loadImage(imageUrl, callback)

    fun loadImageBytes(imageUrl: String, callback: ImageCallback): LoadReference =
        svgLoader?.takeIf { imageUrl.endsWith(".svg") }?.load(imageUrl, callback) ?: delegate!!.loadImageBytes(imageUrl, callback)
}
