// Stand-in for the SberPay card SDK (spay.sdk, not served): the SDK's configuration (authMode 6 = pick a card without the bank login).
package config

object SdkConfig {
    @JvmStatic
    var authMode: Int = 0
}
