// Stand-in for the SberPay card SDK (spay.sdk, not served): the payment token service: analytics, data contract and token storage.
package app.payment2

class StoredTokenService(val analytics: CollectedService, val contract: PaymentCallback, val storage: TokenStorage)
