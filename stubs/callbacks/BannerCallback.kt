// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages; not served): the banner-loaded callback.
package callbacks

class BannerCallback : (Any?) -> Unit {
    override fun invoke(loaded: Any?) {}
}
