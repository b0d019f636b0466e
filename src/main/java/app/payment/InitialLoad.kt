package app.payment

import androidx.lifecycle.viewModelScope
import app.common.catchError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * Сохранение списка; при ошибке она записывается в состояние, иначе список загружается заново.
 */
class InitialLoad(
    private val viewModel: PaymentViewModel,
    private val categories: ArrayList<Int>
) {
    /**
     * Sets LiveData.value directly on failure, so it must be called on the main thread.
     */
    suspend operator fun invoke() {
        // Null means the save succeeded; otherwise the result becomes the state's error.
        val option = catchError { SubmitOptions(viewModel, categories)() }
        option?.let { error ->
            // дополняем состояние ошибкой
            viewModel.mutableState.value = viewModel.mutableState.value!!.copy(error = error)
        } ?: run {
            // повторная загрузка в фоновом потоке
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                LoadPaymentOptions(viewModel)()
            }
        }
    }
}
