package app.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.category.CategoryRepository
import app.state.ScreenState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Вьюмодель, которая при создании загружает список из репозитория и хранит состояние экрана.
 */
class PaymentViewModel(
    val repository: CategoryRepository
) : ViewModel() {
    /**
     * The initial value is never null; the updaters dereference value with !! and rely on that.
     */
    val mutableState: MutableLiveData<ScreenState> = MutableLiveData(
        ScreenState(
            null, false, null
        )
    )
    /**
     * This is the same object as mutableState, so it is writable too.
     */
    val state: MutableLiveData<ScreenState> = mutableState

    /**
     * Launched in viewModelScope, so loading stops when the view model is cleared.
     */
    init {
        // начальная загрузка в фоновом потоке
        viewModelScope.launch(Dispatchers.IO) {
            LoadPaymentOptions(this@PaymentViewModel)()
        }
    }
}
