// Stand-in for Coil (image loading; Coil is not served), as app.dispatch4.SwitchLambda kinds 18/19 decode with it: a requested size (width and height in px; ORIGINAL = the image's own size).
package sizing

data class ImageSize(val width: Int, val height: Int) {
    companion object {
        @JvmField val ORIGINAL = ImageSize(Int.MAX_VALUE, Int.MAX_VALUE)
    }
}
