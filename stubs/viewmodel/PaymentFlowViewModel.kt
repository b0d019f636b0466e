// Stand-in for the SberPay card SDK (spay.sdk, not served): the payment-flow view model; its handleFlow step is resumed by a continuation.
package viewmodel

class PaymentFlowViewModel {
    companion object {
        @JvmStatic
        suspend fun handleFlow(viewModel: PaymentFlowViewModel, first: Any?, second: Any?): Any? = Unit
    }
}
