// Stand-in for the SberPay card SDK (spay.sdk, not served): a hostname verifier that accepts only the given
// hosts, each checked by the platform's default verifier.
package app.payment2

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

class PinnedHostnameVerifier(private val hosts: List<String>) : HostnameVerifier {
    override fun verify(hostname: String?, session: SSLSession?): Boolean =
        hostname in hosts && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
}
