// Stand-in for the ad-mediation SDK (not served): loaded-ad bookkeeping that app.core.DelegateHolder.onAdLoaded fills: loaded ads by slot id.
package app.adstore

class AdStore {
    val loaded = HashMap<String, Any>()
}
