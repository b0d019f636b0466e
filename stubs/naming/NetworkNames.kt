// Stand-in for the CAS.AI ad-mediation SDK (com.cleversolutions, renamed com.velvovik / flat packages; not served): the display names of ad networks.
package naming

object NetworkNames {
    fun displayName(network: String): String = network
}
