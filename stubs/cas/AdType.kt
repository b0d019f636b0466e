// Stand-in for the CAS mediation SDK (not served): the ad format enum, with the bit flag the
// manager builder takes.
package cas

enum class AdType(private val flag: Int) {
    Banner(1);

    fun toFlag(): Int = flag
}
