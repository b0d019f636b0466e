// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages): its shared ad settings (interstitial interval in seconds).
package settings

class AdSettings(var interstitialInterval: Int) {
    companion object {
        @JvmField val shared = AdSettings(0)
    }
}
