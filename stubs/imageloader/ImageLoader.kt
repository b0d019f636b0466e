// Stand-in for the image loader the checkout SDK bundles (a Picasso-style loader, package renamed imageloader): the loader singleton.
package imageloader

class ImageLoader {
    companion object {
        private val instance = ImageLoader()

        @JvmStatic
        fun get(): ImageLoader = instance
    }
}
