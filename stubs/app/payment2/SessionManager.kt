// Stand-in for the SberPay card SDK (spay.sdk, not served): the provider of the card-list loader, built from the providers of its use
// cases, income and data contract.
package app.payment2

import javax.inject.Provider

class SessionManager(
    private val cardsByOrderId: Provider<*>,
    private val cardsByPurchase: Provider<*>,
    private val bnplPlan: Provider<*>,
    private val income: Provider<*>,
    private val contract: Provider<*>,
) : Provider<Any> {
    override fun get(): Any = CardListLoader(
        cardsByOrderId.get() as GetListOfCardsWithOrderIdUseCase,
        cardsByPurchase.get() as RouterBoundRequest,
        bnplPlan.get() as SPayDependencies,
        income.get() as IncomeHolder,
        contract.get() as PaymentCallback,
    )
}
