// Stand-in for the SberPay card SDK (spay.sdk, not served): the provider of the payment-order request handlers built from the
// repository, income, flags and request use case (kind 0: flow collector, 1: request pipeline), or, without a
// kind, of the result handler built from the repository, income, data contract and request use case.
package app.payment2

import app.di.AppModule
import inject.Supplier
import javax.inject.Provider

class PaymentState private constructor(
    private val repository: Provider<*>,
    private val income: Provider<*>,
    private val third: Provider<*>,
    private val useCase: Provider<*>,
    private val kind: Int,
) : Provider<Any> {

    constructor(module: AppModule, repository: ServiceProvider, income: Supplier, flags: Supplier, useCase: ComponentProvider, kind: Int) :
        this(repository, income, flags, useCase, kind)

    constructor(repository: ServiceProvider, income: Supplier, contract: Supplier, useCase: ComponentProvider) :
        this(repository, income, contract, useCase, RESULT_HANDLER)

    override fun get(): Any {
        val incomeHolder = income.get() as IncomeHolder
        val contentRequestUseCase = useCase.get() as ContentRequestUseCase
        return when (kind) {
            0 -> PaymentFlowCollector(repository.get() as PaymentRepository, incomeHolder, third.get() as PaymentFlags, contentRequestUseCase)
            1 -> RequestPipeline(repository.get() as PaymentRepository2, incomeHolder, third.get() as PaymentFlags, contentRequestUseCase)
            else -> SPayResultHandler(repository.get() as PaymentRepository, incomeHolder, third.get() as PaymentCallback, contentRequestUseCase)
        }
    }

    private companion object {
        const val RESULT_HANDLER = -1
    }
}
