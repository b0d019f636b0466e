// Stand-in for the SberPay card SDK (spay.sdk, not served): the payment logging service: analytics, data contract and logger.
package app.payment2

class LoggingService(val analytics: CollectedService, val contract: PaymentCallback, val logger: PaymentLogger)
