// Stand-in for the YooKassa checkout SDK (ru.evtatia renamed, not served): the HTTP client set-up: a builder with the checkout's timeouts, logging bodies when asked.
package ru.evtatia.sdk.kassa.payments.http

import android.content.Context
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object h_2 {
    /** isDevHost is taken as the caller passes it; the builder is the same for both hosts. */
    @JvmStatic
    fun a(context: Context, showLogs: Boolean, isDevHost: Boolean): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
        if (showLogs) builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        return builder
    }
}
