/*
 * Provides a FingerprintSdkFactory. Each get reads a Context and an OkHttpClient from its two
 * providers at call time and passes them to the static factory method, which is why the first
 * constructor argument is never stored.
 */
package app.payment2;

import android.content.Context;

import okhttp3.OkHttpClient;

import zone.bi.mobile.fingerprint.api.FingerprintSdkFactory;

public final class FingerprintSdkFactoryHolder implements javax.inject.Provider {
    public final javax.inject.Provider contextHolder;
    public final HttpClientProvider clientProvider;

    public FingerprintSdkFactoryHolder(FingerprintSdkFactoryProvider fingerprintSdkFactoryProvider, javax.inject.Provider valueHolder, HttpClientProvider httpClientProvider) {
        this.contextHolder = valueHolder;
        this.clientProvider = httpClientProvider;
    }

    @Override
    public final Object get() {
        FingerprintSdkFactory factory = FingerprintSdkFactoryProvider.createFingerprintSdkFactory((Context)this.contextHolder.get(), (OkHttpClient)this.clientProvider.get());
        return factory;
    }
}
