// Stand-in for the SberPay card SDK (spay.sdk, not served): the provider of a new payment logger.
package app.payment2

class PaymentLoggerFactory : javax.inject.Provider<PaymentLogger> {
    override fun get(): PaymentLogger = PaymentLogger()
}
