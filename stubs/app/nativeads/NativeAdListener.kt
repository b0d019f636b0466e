// Stand-in for the myTarget ads SDK (com.my.target; renamed packages app.ads / app.adcommon / app.nativeads / app.mediation / app.promo; not served): the native ad listener.
package app.nativeads

import app.adcommon.AdLoadingError
import app.promo.PromoBanner

interface NativeAdListener {
    fun onLoad(banner: PromoBanner?, ad: NativeAd?)
    fun onNoAd(error: AdLoadingError, ad: NativeAd?)
    fun onClick(ad: NativeAd?)
    fun onShow(ad: NativeAd?)
    fun onVideoPlay(ad: NativeAd?)
    fun onVideoPause(ad: NativeAd?)
    fun onVideoComplete(ad: NativeAd?)
}
