package app.payment

import androidx.lifecycle.viewModelScope
import app.category.Category
import app.common.catchError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * Сохранение списка; при ошибке она записывается в состояние, иначе список загружается заново.
 */
class InitialLoad(
    private val viewModel: PaymentViewModel,
    private val categories: ArrayList<Category>
) {
    /**
     * Runs on a background thread: a failure reaches the state through postValue.
     */
    suspend operator fun invoke() {
        // Null means the save succeeded; otherwise the result becomes the state's error.
        val option = catchError { SubmitOptions(viewModel, categories)() }
        option?.let { error ->
            // дополняем состояние ошибкой
            viewModel.mutableState.postValue(viewModel.mutableState.value!!.copy(error = error))
        } ?: run {
            // повторная загрузка в фоновом потоке
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                LoadPaymentOptions(viewModel)()
            }
        }
    }
}
