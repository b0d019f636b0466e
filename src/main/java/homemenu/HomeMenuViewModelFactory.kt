package homemenu

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import messages.UiMessage

/**
 * Builds the home menu's view model over the purchase state and its messages.
 */
class HomeMenuViewModelFactory(
    private val application: Application,
    private val purchaseState: LiveData<Boolean>,
    private val messages: LiveData<UiMessage>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        HomeMenuViewModel(application, purchaseState, messages) as T
}
