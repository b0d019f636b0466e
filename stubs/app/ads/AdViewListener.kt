// Stand-in for the myTarget ads SDK (com.my.target; renamed packages app.ads / app.adcommon / app.nativeads / app.mediation / app.promo; not served): the standard ad view listener.
package app.ads

import app.adcommon.AdLoadingError

interface AdViewListener {
    fun onLoad(view: AdView?)
    fun onNoAd(error: AdLoadingError, view: AdView?)
    fun onShow(view: AdView?)
    fun onClick(view: AdView?)
}
