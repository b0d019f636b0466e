// Stand-in for the SberPay card SDK (spay.sdk, not served): the payment config the settings view model is built with, the SDK's remote config.
package app.payment2

typealias PaymentConfig = spay.sdk.RemoteConfig
