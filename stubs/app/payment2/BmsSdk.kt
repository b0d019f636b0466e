// Stand-in for the BI.ZONE device-fingerprint SDK (zone.bi.mobile, bundled by the card-payment SDK; not served): the SDK entry point, built from a context, settings and
// dependencies; its API provider hands out a fingerprint factory that collects nothing.
package app.payment2

import android.content.Context
import zone.bi.mobile.fingerprint.api.FingerprintApi
import zone.bi.mobile.fingerprint.api.FingerprintSdkFactory
import zone.bi.mobile.sdk.ApiProvider
import zone.bi.mobile.sdk.BmsSdkDependencies
import zone.bi.mobile.sdk.BmsSdkSettings

class BmsSdk(context: Context, settings: BmsSdkSettings, dependencies: BmsSdkDependencies) {
    val bmsSdk: BmsSdk get() = this

    fun getApiProvider(): ApiProvider = object : ApiProvider {
        override fun getFingerprintApi(): FingerprintApi = object : FingerprintApi {
            override fun getFingerprintSdkFactory(): FingerprintSdkFactory = object : FingerprintSdkFactory {}
        }
    }
}
