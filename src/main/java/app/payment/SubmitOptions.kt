/*
 * Saves the given list through the view model's repository, and exceptions from saveCategories
 * reach the caller.
 */
package app.payment

import app.category.Category

/**
 * Сохранение списка в репозитории.
 */
class SubmitOptions(
    private val viewModel: PaymentViewModel,
    private val categories: ArrayList<Category>
) {
    suspend operator fun invoke() {
        viewModel.repository.saveCategories(categories)
    }
}
