/*
 * Provides an OkHttpClient with pinned certificates, built on each get from a new builder taken
 * from the builder provider; requireNonNull throws if pinning returns null.
 */
package app.payment2;

import okhttp3.OkHttpClient;

public final class HttpClientProvider implements javax.inject.Provider {
    public final HttpClientBuilderProvider provider;

    public HttpClientProvider(HttpClientFactory httpClientFactory, HttpClientBuilderProvider builderProvider) {
        this.provider = builderProvider;
    }

    @Override
    public final Object get() {
        OkHttpClient okHttpClient = HttpClientFactory.pinCertificates((OkHttpClient.Builder)this.provider.get());
        java.util.Objects.requireNonNull(okHttpClient);
        return okHttpClient;
    }
}
