package app.payment

import app.state.PaymentError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Обновление состояния результатом загрузки: при ошибке она записывается в состояние,
 * при успехе записывается полученный список и снимается флаг загрузки.
 */
class StateUpdater(
    private val result: Result<List<*>>,
    private val viewModel: PaymentViewModel
) {
    /**
     * LiveData.value may only be set on the main thread, so both updates run under Main.
     */
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            // A Result holds exactly one of these, so one branch runs; on failure isProgress keeps
            // its value.
            result.exceptionOrNull()?.let { error ->
                viewModel.mutableState.value =
                    viewModel.mutableState.value!!.copy(error = PaymentError(error))
            }
            result.getOrNull()?.let { payments ->
                viewModel.mutableState.value =
                    viewModel.mutableState.value!!.copy(payments = payments, isProgress = false)
            }
        }
    }
}
