package app.payment2;

import okhttp3.OkHttpClient;

public final class HttpClientProvider implements sa.b_2 {
    public final HttpClientBuilderProvider provider;

    public HttpClientProvider(HttpClientFactory httpClientFactory, HttpClientBuilderProvider builderProvider) {
        this.provider = builderProvider;
    }

    /**
     * Each call builds a client from the provider's builder, with certificate pinning applied, and
     * returns it.
     */
    @Override
    public final Object get() {
        OkHttpClient okHttpClient = HttpClientFactory.pinCertificates((OkHttpClient.Builder)this.provider.get());
        Nc.d_2.m(okHttpClient);
        return okHttpClient;
    }
}
