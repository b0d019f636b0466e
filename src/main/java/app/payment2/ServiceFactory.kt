/*
 * Builds a new view model on each get() call, choosing the class by kind. Every branch asks all
 * three providers for a dependency and casts the results to PaymentRepository, SPayDataContract
 * and CoroutinesDispatcherProvider, so a provider returning another type throws
 * ClassCastException. Any kind other than 0 or 1, negatives included, yields CardViewModel.
 */
package app.payment2

/**
 * Создаёт модель экрана, вид задаётся [kind]:
 * 0 — [PaymentViewModel], 1 — [PaymentDataViewModel], остальные — [CardViewModel].
 */
class ViewModelFactory(
  private val repositoryProvider: PaymentRepositoryProvider,
  private val sPayDataContractProvider: sa.e_2<*>,
  private val dispatcherProviderFactory: DispatcherProviderFactory,
  private val kind: Int,
) : sa.b_2<Any> {
  /**
   * Dependencies are fetched on each call, so whether instances are shared depends on the
   * providers.
   */
  override fun get(): Any {
    return when (kind) {
      0 -> {
        val repository = repositoryProvider.get() as PaymentRepository
        val sPayDataContract = sPayDataContractProvider.get() as SPayDataContract
        val dispatcherProvider = dispatcherProviderFactory.get() as CoroutinesDispatcherProvider
        PaymentViewModel(repository, sPayDataContract, dispatcherProvider)
      }

      1 -> {
        val repository = repositoryProvider.get() as PaymentRepository
        val sPayDataContract = sPayDataContractProvider.get() as SPayDataContract
        val dispatcherProvider = dispatcherProviderFactory.get() as CoroutinesDispatcherProvider
        PaymentDataViewModel(repository, sPayDataContract, dispatcherProvider)
      }

      else -> {
        val repository = repositoryProvider.get() as PaymentRepository
        val sPayDataContract = sPayDataContractProvider.get() as SPayDataContract
        val dispatcherProvider = dispatcherProviderFactory.get() as CoroutinesDispatcherProvider
        CardViewModel(repository, sPayDataContract, dispatcherProvider)
      }
    }
  }
}
