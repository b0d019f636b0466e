// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): the interceptor that sets the client's User-Agent.
package ru.evtatia.sdk.kassa.payments.http

import okhttp3.Interceptor
import okhttp3.Response

class i_2(private val userAgent: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
}
