// Stand-in for the CAS mediation SDK (not served): the holder AdLayout keeps for its banner
// (view = the BannerView, enabled = whether the banner may show).
package adholder

class BannerHolder(val kind: Int, var enabled: Boolean) {
    var view: Any? = null
}
