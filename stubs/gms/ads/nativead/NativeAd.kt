// Stand-in for the Google Mobile Ads SDK (AdMob); it is not on the class path, and the code's com.google.android.gms.ads names are pointed here (no class is added under com.google): NativeAd.
package gms.ads.nativead

import android.graphics.drawable.Drawable
import android.net.Uri

class NativeAd(
    val headline: String?,
    val body: String?,
    val callToAction: String?,
    val icon: Image?,
    val starRating: Double?,
    val advertiser: String?,
    val store: String?,
    val price: String?,
    val mediaContent: MediaContent?,
    val images: List<Image>,
    val responseInfo: ResponseInfo?,
) {
    class Image(val drawable: Drawable?, val uri: Uri?)

    class ResponseInfo(val responseId: String?)

    class MediaContent(val aspectRatio: Float, val mainImage: Drawable?, private val video: Boolean) {
        fun hasVideoContent(): Boolean = video
    }

    fun setOnPaidEventListener(listener: Any?) {}
}
