package app.payment

/**
 * Сохранение списка в репозитории.
 */
class SubmitOptions(
    private val viewModel: PaymentViewModel,
    private val categories: ArrayList<Int>
) {
    /**
     * Repository exceptions are not caught here; they propagate to the caller.
     */
    suspend operator fun invoke() {
        viewModel.repository.saveCategories(categories)
    }
}
