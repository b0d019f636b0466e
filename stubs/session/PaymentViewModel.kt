// Stand-in for the SberPay card SDK (spay.sdk, not served): the payment view model whose processPayment step a continuation resumes.
package session

class PaymentViewModel {
    companion object {
        @JvmStatic
        suspend fun processPayment(viewModel: PaymentViewModel, first: Any?, second: Any?): Any? = Unit
    }
}
