/*
 * Provider that builds one of four view models chosen by id. Each one gets a PaymentAnalytics and
 * a PaymentCallback taken from the two providers on every call.
 */
package app.payment2

class ViewModelFactory(
    val serviceFactory: ComponentProvider,
    val sPayDataContract: javax.inject.Provider<*>,
    val id: Int,
) : javax.inject.Provider<Any> {

    override fun get(): Any {
        // Ids 0, 1 and 2 pick fixed types; every other id, negatives included, yields a
        // PaymentMethodViewModel.
        when (id) {
            0 -> {
                val analytics = serviceFactory.get() as PaymentAnalytics
                val callback = sPayDataContract.get() as PaymentCallback
                return FetchCardsViewModel(analytics, callback)
            }
            1 -> {
                val analytics = serviceFactory.get() as PaymentAnalytics
                val callback = sPayDataContract.get() as PaymentCallback
                return CardSelectionViewModel(analytics, callback)
            }
            2 -> {
                val analytics = serviceFactory.get() as PaymentAnalytics
                val callback = sPayDataContract.get() as PaymentCallback
                // Only CardListViewModel also receives a new default PaymentFlags.
                return CardListViewModel(analytics, callback, PaymentFlags())
            }
            else -> {
                val analytics = serviceFactory.get() as PaymentAnalytics
                val callback = sPayDataContract.get() as PaymentCallback
                val viewModel = PaymentMethodViewModel(analytics, callback)
                // sendAction(26) runs before the view model is returned, so the caller gets it
                // with that action already sent.
                viewModel.sendAction(26)
                return viewModel
            }
        }
    }
}
