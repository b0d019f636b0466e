package homemenu

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import messages.UiMessage

/**
 * Builds the home menu's view model over the purchase state and its messages. Until a purchase
 * controller supplies them, the product reads as not bought and no message comes.
 */
class HomeMenuViewModelFactory(
    private val application: Application,
    private val purchaseState: LiveData<Boolean> = MutableLiveData(false),
    private val messages: LiveData<UiMessage> = MutableLiveData()
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        HomeMenuViewModel(application, purchaseState, messages) as T
}
