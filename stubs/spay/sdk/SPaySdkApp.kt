// Stand-in for the SberPay card SDK (spay.sdk, not served): the SDK's app-wide state (its remote config).
package spay.sdk

class SPaySdkApp {
    /** The remote config last fetched, or null before the first fetch. */
    var config: RemoteConfig? = null

    companion object {
        @JvmStatic
        val instance: SPaySdkApp = SPaySdkApp()
    }
}
