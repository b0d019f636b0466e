// Stand-in for the ad-mediation SDK (not served): loaded-ad bookkeeping that app.core.DelegateHolder.onAdLoaded fills: the slot an ad was loaded for, and the load listener.
package app.adload

class AdSlot(val id: String)

interface AdLoadListener {
    fun onAdLoaded()
}
