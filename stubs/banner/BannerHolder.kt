// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages; not served): the banner owner holding the loaded state.
package banner

class BannerHolder(val loaded: Any?)
