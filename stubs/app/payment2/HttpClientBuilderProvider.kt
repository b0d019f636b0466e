// Stand-in for the SberPay card SDK (spay.sdk, not served): the provider of its HTTP client builder (default
// TLS, the given headers and logging interceptors).
package app.payment2

import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class HttpClientBuilderProvider(
    private val headersInterceptor: Interceptor,
    private val loggingInterceptor: HttpLoggingInterceptor,
) : Provider<OkHttpClient.Builder> {
    override fun get(): OkHttpClient.Builder =
        HttpClientFactory.createClient(SslInteractorImpl(), headersInterceptor, loggingInterceptor)
}
