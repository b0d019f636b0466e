// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): an interceptor of the checkout's client; it adds nothing here and passes the request on.
package ru.evtatia.sdk.kassa.payments.http

import okhttp3.Interceptor
import okhttp3.Response

class f_2 : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
