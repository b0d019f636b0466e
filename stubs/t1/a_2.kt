// Stand-in for the image loader the card-payment SDK bundles (Coil-like, obfuscated t1.a_2, not served): an image-view target.
package t1

import android.widget.ImageView

class a_2(val view: ImageView)
