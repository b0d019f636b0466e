// Stand-in for the CAS mediation SDK (not served): the ad format enum, with the bit flag the
// manager builder takes.
package cas

enum class AdType(private val flag: Int) {
    Banner(1),
    Interstitial(2),
    Rewarded(4);

    fun toFlag(): Int = flag
}
