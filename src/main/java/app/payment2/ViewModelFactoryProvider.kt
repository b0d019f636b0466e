/*
 * Provider that builds a new view-model-like object on each get(), choosing the class by the fixed
 * id. Each call asks all three injected providers for fresh values and casts them to the types the
 * chosen constructor needs. The same paymentApiProvider is cast to PaymentApi3 for id 0 and to
 * PaymentRepository for every other id, so the provider passed in must match the id. A mismatched
 * value fails with ClassCastException at the cast.
 */
package app.payment2

import di.DependencyComponent
import javax.inject.Provider
import inject.Supplier
import app.core.PaymentViewModel

internal class ViewModelFactoryProvider(
    dependencyComponent: DependencyComponent,
    private val paymentApiProvider: ServiceProvider,
    private val incomeHolderProvider: Supplier,
    private val contentRequestUseCaseProvider: ComponentProvider,
    private val id: Int,
) : Provider<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): Any {
        when (id) {
            // Id 0 builds an OrderViewModel, the only branch whose first argument is typed as
            // PaymentApi3.
            0 -> {
                val firstArg: PaymentApi3 = paymentApiProvider.get() as PaymentApi3
                val secondArg: IncomeHolder = incomeHolderProvider.get() as IncomeHolder
                val thirdArg: ContentRequestUseCase = contentRequestUseCaseProvider.get() as ContentRequestUseCase
                val result = OrderViewModel(
                    firstArg,
                    secondArg,
                    thirdArg
                )
                return result
            }

            1 -> {
                val firstArg: PaymentRepository = paymentApiProvider.get() as PaymentRepository
                val secondArg: IncomeHolder = incomeHolderProvider.get() as IncomeHolder
                val thirdArg: ContentRequestUseCase = contentRequestUseCaseProvider.get() as ContentRequestUseCase
                return PaymentViewModel(
                    firstArg,
                    secondArg,
                    thirdArg
                )
            }

            else -> {
                // Every id other than 0 and 1, negative ids included, falls through to building a
                // PaymentRetryHandler.
                val firstArg: PaymentRepository = paymentApiProvider.get() as PaymentRepository
                val secondArg: IncomeHolder = incomeHolderProvider.get() as IncomeHolder
                val thirdArg: ContentRequestUseCase = contentRequestUseCaseProvider.get() as ContentRequestUseCase
                return PaymentRetryHandler(
                    firstArg,
                    secondArg,
                    thirdArg
                )
            }
        }
    }
}
