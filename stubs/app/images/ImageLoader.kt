// Stand-in for DivKit (renamed packages app.variables / app.varcontrol / app.images ...; not served): the image loader.
package app.images

interface ImageLoader {
    fun loadImage(imageUrl: String, callback: ImageCallback): LoadReference
    fun loadImageBytes(imageUrl: String, callback: ImageCallback): LoadReference
    fun hasSvgSupport(): Boolean
}
