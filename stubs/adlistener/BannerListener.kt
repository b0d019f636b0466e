// Stand-in for the CAS mediation SDK (not served): the banner's load listener; it shows the
// layout (callback(true)) when an ad has loaded while the holder is enabled, and hides it on a
// failure.
package adlistener

import adholder.BannerHolder

class BannerListener(private val callback: (Boolean) -> Unit, private val holder: BannerHolder) {
    fun onAdLoaded() = callback(holder.enabled)

    fun onAdFailed() = callback(false)
}
