/*
 * Builds a fingerprint SDK factory by creating a BmsSdk from the context with default settings and
 * empty dependencies, then asking its API provider for the fingerprint API.
 */
package app.payment2

import android.content.Context
import okhttp3.OkHttpClient
import zone.bi.mobile.fingerprint.api.FingerprintSdkFactory

object FingerprintSdkFactoryProvider {
    @JvmStatic
    fun createFingerprintSdkFactory(context: Context, client: OkHttpClient?): FingerprintSdkFactory {
        val biSdkSettings = BiSdkSettings()
        val sdkDependencies = EmptySdkDependencies()
        // A new BmsSdk is made on every call; nothing is cached.
        val bmsSdk: BmsSdk = BmsSdk(context, biSdkSettings, sdkDependencies)
        val fingerprintApi = bmsSdk.bmsSdk.getApiProvider().getFingerprintApi()
        return fingerprintApi.getFingerprintSdkFactory()
    }
}
