// Stand-in for the card-payment SDK's default network object (renamed by R8; not served): what its network
// module provides for any other kind, a cookie-less HTTP cookie jar.
package u7

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class a_2 : CookieJar {
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {}

    override fun loadForRequest(url: HttpUrl): List<Cookie> = emptyList()
}
