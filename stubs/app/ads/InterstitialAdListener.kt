// Stand-in for the myTarget ads SDK (com.my.target; renamed packages app.ads / app.adcommon / app.nativeads / app.mediation / app.promo; not served): the interstitial ad listener.
package app.ads

import app.adcommon.AdLoadingError

interface InterstitialAdListener {
    fun onLoad(ad: InterstitialAd?)
    fun onNoAd(error: AdLoadingError, ad: InterstitialAd?)
    fun onClick(ad: InterstitialAd?)
    fun onDismiss(ad: InterstitialAd?)
    fun onVideoCompleted(ad: InterstitialAd?)
    fun onDisplay(ad: InterstitialAd?)
}
