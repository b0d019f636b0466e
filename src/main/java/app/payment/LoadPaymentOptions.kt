package app.payment

/**
 * Загрузка списка из репозитория с последующим обновлением состояния.
 */
class LoadPaymentOptions(
    private val viewModel: PaymentViewModel
) {
    /**
     * Repository failures never escape; they reach the state as an error instead.
     */
    suspend operator fun invoke() {
        // любое исключение репозитория попадает в результат
        val result = runCatching { viewModel.repository.getCategories() }
        // обновление во вьюмодели из Main диспатчера
        StateUpdater(result, viewModel)()
    }
}
