// Stand-in for the image loader the checkout SDK bundles (a Picasso-style loader, package renamed imageloader): one image request (placeholder, target view). Shows the placeholder; no download.
package imageloader

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

class ImageRequest(val loader: ImageLoader, val uri: Uri) {
    var placeholderResId: Int = 0
    var placeholder: Drawable? = null

    fun into(view: ImageView) {
        view.setImageDrawable(placeholder)
    }
}
