/*
 * Builds the OkHttp client in two steps. createClient sets the read timeout, the TLS socket
 * factory and the interceptors, and returns the builder still open. pinCertificates then adds a
 * hostname verifier over a fixed host list and the certificate pins, and builds the client. The
 * steps must run in that order, because only the second step produces an OkHttpClient.
 */
package app.payment2

import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import xa.j

class HttpClientFactory {
    var coordinator : j? = null

    companion object {
        @JvmStatic
        fun createClient(
            sslInteractor: SslInteractor,
            headersInterceptor: Interceptor,
            loggingInterceptor: HttpLoggingInterceptor
        ): OkHttpClient.Builder {
            // The interactor must be an SslInteractorImpl, or the cast throws. The headers
            // interceptor is an application interceptor and runs once per call. The logging
            // interceptor is a network interceptor and sees each network request, redirects
            // included. The read timeout is 20 seconds.
            return OkHttpClient().newBuilder()
                .readTimeout(20000, TimeUnit.MILLISECONDS)
                .sslSocketFactory((sslInteractor as SslInteractorImpl).sslContext.socketFactory, sslInteractor.trustManager)
                .addInterceptor(headersInterceptor)
                .addNetworkInterceptor(loggingInterceptor)
        }

        @JvmStatic
        fun pinCertificates(client: OkHttpClient.Builder): OkHttpClient {
            val hosts =
                listOf(
                    "gw-one.checkout.example",
                    "content.bank.example",
                    "stage-a.gw-one.checkout.example",
                    "stage-b.gw-one.checkout.example",
                    "metrics-qa.bank.example",
                    "shop-qa.bank.example",
                    "stage-b.gw-two.checkout.example",
                    "installments.example"
                )

            // A pinned host's certificate chain must hold a key that matches one of that host's
            // hashes, so the host given two hashes accepts either one. Hosts with no entry are not
            // pinned.
            return client.hostnameVerifier(PinnedHostnameVerifier(hosts))
                .certificatePinner(
                    CertificatePinner.Builder()
                        .add(
                            "gw-one.checkout.example",
                            "sha256/7elmVcrqe5LqpkOcZLcur1PUzJuCB56JAjzUweAxS2E="
                        )
                        .add(
                            "stage-b.gw-one.checkout.example",
                            "sha256/AcoaewjULXO16biY5lTYoeDGuovoBDGKMgwh3fyDjDY=",
                            "sha256/BEeqSxjEi56NsW6RgJKG3Sfv1qULqA0whOuecLqOHco="
                        )
                        .add(
                            "content.bank.example",
                            "sha256/Ei1eHlfkJAM6yEvZMEz/u6geFBk7ZYkeJFMGkTLJZ+c="
                        )
                        .add(
                            "metrics-qa.bank.example",
                            "sha256/6X/tipg/L8FK8Oc1cjhP4TcNp/U8JnO3GO4yMUhDe8g="
                        )
                        .add(
                            "stage-b.gw-two.checkout.example",
                            "sha256/ilPFlvGVgUY9unTxWhbEXXgAdgENG9LPA3sSylAFQXA="
                        )
                        .build()
                ).build()
        }
    }
}
