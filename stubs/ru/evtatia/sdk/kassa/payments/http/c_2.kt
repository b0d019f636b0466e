// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): the interceptor that sends the client application key as Basic credentials.
package ru.evtatia.sdk.kassa.payments.http

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

class c_2(private val clientApplicationKey: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Authorization", Credentials.basic(clientApplicationKey, "")).build())
}
