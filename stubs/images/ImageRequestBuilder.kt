// Stand-in for the image loader the SberPay card SDK bundles (not served): a request builder with its listener.
package images

import spay.sdk.view.ImageBinder

class ImageRequestBuilder(val url: String) {
    var listener: ImageBinder.Loader.Listener? = null
}
