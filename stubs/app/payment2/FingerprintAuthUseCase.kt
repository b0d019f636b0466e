// Stand-in for the SberPay card SDK (spay.sdk, not served): the use case that sends the device fingerprint
// with the bank login; it publishes the fingerprint's absence as an error result.
package app.payment2

class FingerprintAuthUseCase(private val interactor: FingerprintInteractor, private val income: IncomeHolder) {
    suspend operator fun invoke(): String? {
        val fingerprint = interactor.getFingerprint()
        if (fingerprint.isEmpty()) {
            income.setIncome(SdkErrorResult("no device fingerprint"))
            return null
        }
        return fingerprint
    }
}
